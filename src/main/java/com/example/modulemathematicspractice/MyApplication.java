/*
 * Holds the static tables shared by the practice screens: the preference keys for question count
 * and history, the titles and ids of the 21 practice kinds, and helpers that pick a color,
 * background drawable or image for a list position. Each helper cycles through seven looks by i %
 * number, so position 8 looks the same as position 1. The id values follow the scheme that
 * WithTheTopic decodes: the tens digit picks the number range and the units digit picks the
 * operator.
 */
package com.example.modulemathematicspractice;

import android.app.Application;

import com.example.applibrary.connector.ApplicationPort;

public class MyApplication implements ApplicationPort {

    @Override
    public void init(Application application) {

    }

    /**
     * 出题个数 key
     */
    public static String  topicLengthKey = "TopicLength";

    /**
     * Cycle length shared by colorAllot, bgAllot and getImage; each maps i % 7 to one of seven
     * choices.
     */
    private static int number =7 ;

     public static String chooseColorY ="#FFFFFF";
     public static int chooseBgY =R.drawable.bg_type_y;
    /**
     * titles[k] names the kind whose id is ids[k], so both arrays must keep the same length (21)
     * and order; in ids, tens 0, 1, 2 and 3 mean one-digit, two-digit, three-digit and 1 to 999
     * operands, units 0, 1, 2, 4 and 6 mean plus, minus, times, plus or minus, and mixed, and 40
     * is the division kind.
     */
    public static String[] titles ={
            "一位数加法",
            "一位数减法",
            "一位数乘法",
            "一位数加减",
            "一位数综合",
            "两位数加法",
            "两位数减法",
            "两位数乘法",
            "两位数加减",
            "两位数综合",
            "三位数加法",
            "三位数减法",
            "三位数乘法",
            "三位数加减",
            "三位数综合",
            "随机加法",
            "随机减法",
            "随机乘法",
            "随机加减",
            "随机综合",
            "除法练习"
    };
    /**
     *  0. 一位数+
     *  1. 一位数-
     *  2. 一位数x
     *  3. 一位数+-
     *  4. 一位数综合
     *  5. 两位数+
     *  6. 两位数-
     *  7. 两位数x
     *  8. 两位数+-
     *  9. 两位数综合
     *  10. 三位数+
     *  11. 三位数-
     *  12. 三位数x
     *  13. 三位数+-
     *  14. 三位数综合
     *  15. 随机+
     *  16. 随机-
     *  17. 随机x
     *  18. 随机+-
     *  19. 随机综合
     *  20. 除法
     */
    public static int[] ids = {
            0,
            1,
            2,
            4,
            6,
            10,
            11,
            12,
            14,
            16,
            20,
            21,
            22,
            24,
            26,
            30,
            31,
            32,
            34,
            36,
            40
    };

    /**
     * Remainder 0 keeps the initial value, as does a negative i, whose remainder is negative and
     * matches no case; e.g. i = 9 gives 9 % 7 = 2 and "#02CCC6".
     */
    public static String colorAllot(int i){
        String color ="#FF8441" ;
        switch (i%number){
            case 1:
                color = "#1359E5";
                break;
            case 2:
                color ="#02CCC6";
                break;
            case 3:
                color ="#FF4F5B";
                break;
            case 4:
                color ="#30A5FF";
                break;
            case 5:
                color ="#BA67FD";
                break;
            case 6:
                color ="#00C188";
                break;
        }
        return color;
    }

    /**
     * Same seven-way cycle for background drawables; case 0 repeats the initial value, so only a
     * negative i reaches the default without a case.
     */
    public static int bgAllot(int i){
        int color = R.drawable.bg_type_0;
        switch (i%number){
            case 0:
                color = R.drawable.bg_type_0;
                break;
            case 1:
                color = R.drawable.bg_type_1;
                break;
            case 2:
                color =R.drawable.bg_type_2;
                break;
            case 3:
                color = R.drawable.bg_type_3;
                break;
            case 4:
                color = R.drawable.bg_type_4;
                break;
            case 5:
                color = R.drawable.bg_type_5;
                break;
            case 6:
                color = R.drawable.bg_type_6;
                break;
        }
        return color;
    }
    /**
     * Remainder 0 to 6 maps to sx_1 to sx_7, e.g. i = 13 gives 13 % 7 = 6 and sx_7.
     */
    public static int getImage(int i){
        int color = R.mipmap.sx_1;
        switch (i%number){
            case 0:
                color = R.mipmap.sx_1;
                break;
            case 1:
                color = R.mipmap.sx_2;
                break;
            case 2:
                color = R.mipmap.sx_3;
                break;
            case 3:
                color = R.mipmap.sx_4;
                break;
            case 4:
                color = R.mipmap.sx_5;
                break;
            case 5:
                color = R.mipmap.sx_6;
                break;
            case 6:
                color = R.mipmap.sx_7;
                break;
        }
        return color;
    }

    /******   做题 记录    ********/
    public static String historicalKey = "Historical";

}
