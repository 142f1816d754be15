/*
 * Four placement values, one for each edge: top, bottom, left and right.
 */
package video.movieous.shortvideo;

public enum UMultiVideoRecordManager$VideoLayout {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT;
}
