/*
 * Holds shared constants: the output folder, the default record size, preset record dimensions,
 * and enums for bitrate mode, record size, camera facing, and preview ratio and size.
 */
package video.movieous.engine;

import android.os.Environment;

import java.io.File;

public class UConstants {


    /**
     * Ends with a separator, so a file name can be appended directly.
     */
    public static final String storageDir = Environment.getExternalStorageDirectory()
            + File.separator + "movieous" + File.separator + "shortvideo" + File.separator;

    public static final VIDEO_RECORD_SIZE_LEVEL defaultRecordSize = VIDEO_RECORD_SIZE_LEVEL.SIZE_480P_16_9;


    /**
     * Each row is {width, height} with width at least height. The rows match the
     * VIDEO_RECORD_SIZE_LEVEL constants one to one and in order; for example, SIZE_480P_16_9 is
     * tenth in both and matches {848, 480}.
     */
    public static final int[][] presetSizes = {
            {240, 240},
            {320, 240}, // 4:3
            {352, 352},
            {640, 352}, // 16:9
            {360, 360},
            {480, 360},
            {640, 360},
            {480, 480},
            {640, 480}, // 4:3
            {848, 480}, // 16:9
            {544, 544},
            {720, 544}, // 4:3
            {720, 720},
            {960, 720},
            {1280, 720}, // 16:9
            {1088, 1088},
            {1440, 1088}, // 4:3
            {1920, 1088}, // 16:9
    };

    static {
        BitrateMode mode = BitrateMode.QUALITY_PRIORITY;
    }

    public enum BitrateMode {
        QUALITY_PRIORITY,
        BITRATE_PRIORITY,
    }

    /**
     * The 1080P levels line up with preset rows that are 1088 high.
     */
    public enum VIDEO_RECORD_SIZE_LEVEL {
        SIZE_240P_1_1,
        SIZE_240P_4_3,
        SIZE_352P_1_1,
        SIZE_352P_16_9,
        SIZE_360P_1_1,
        SIZE_360P_4_3,
        SIZE_360P_16_9,
        SIZE_480P_1_1,
        SIZE_480P_4_3,
        SIZE_480P_16_9,
        SIZE_544P_1_1,
        SIZE_544P_4_3,
        SIZE_720P_1_1,
        SIZE_720P_4_3,
        SIZE_720P_16_9,
        SIZE_1080P_1_1,
        SIZE_1080P_4_3,
        SIZE_1080P_16_9,
    }

    public enum CAMERA_FACING_ID {
        BACK,
        FRONT,
        THIRD,
    }

    public enum CAMERA_PREVIEW_SIZE_RATIO {
        RATIO_4_3,
        RATIO_16_9,
    }

    public enum CAMERA_PREVIEW_SIZE_LEVEL {
        SIZE_120P,
        SIZE_240P,
        SIZE_360P,
        SIZE_480P,
        SIZE_720P,
        SIZE_960P,
        SIZE_1080P,
        SIZE_1200P,
    }
}
