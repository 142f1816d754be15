/*
 * Mutable static beauty-filter levels shared across the process; any code may read or change them,
 * and these initial values act as the defaults.
 */
package com.talvefen.mvphelper.constans;

public class ConfigFlags {
    /**
     * 美颜级别
     */
    public static int beautyLevel= 4;


    /**
     * 美颜类型、美白级别
     */
    public static int beautyStyle=0;
    public static int whitenessLevel= 1;

    /**
     * 红润、大眼、瘦脸级别
     */
    public static int ruddyLevel=0;
    public static int eyeScaleLevel=0;
    public static int faceSlimLevel=0;


}
