/*
 * Generates practice questions for one kind: withTheTopic reads the question count from
 * preferences (20 when unset), then sends ids below 40 to topicOne and all others to division.
 * topicOne picks the operand range from the id's tens band, and each range generator appends
 * TopicInfo items to the caller's list, drawing the operator for each question from type(id) and
 * the expected answer from sumNumber. Subtraction operands are swapped so the answer is never
 * negative, and division builds the dividend as a product so the quotient is exact. The list
 * passed in is appended to, not cleared, so the caller must clear it first.
 */
package com.example.modulemathematicspractice;

import com.example.applibrary.db.SharedPreferencesDB;
import com.example.modulemathematicspractice.entity.TopicInfo;
import com.example.modulemathematicspractice.entity.TypeInfo;

import java.util.List;

/**
 *   出题
 *
 */

public class WithTheTopic {
    /**
     *           入口 查询出题个数
     *            typeInfo id为每块题目标志
     */
    public List<TopicInfo> withTheTopic(List<TopicInfo> listTopicInfo , TypeInfo typeInfo){
        // The count is stored under MyApplication.topicLengthKey; a count of 0 or less adds no
        // questions, since every loop runs while i < length.
        int length = SharedPreferencesDB.getPreferences().getInt( MyApplication.topicLengthKey , 20 );
        // Ids 0 to 39 are the add, subtract and multiply kinds; id 40 and anything above get
        // exact-quotient division questions.
        if (typeInfo.getId() < 40) {
            listTopicInfo = topicOne(listTopicInfo ,  length,  typeInfo.getId());
        } else {
            listTopicInfo= division( listTopicInfo ,  length,  typeInfo.getId());
        }

        return  listTopicInfo;
    }

    private List<TopicInfo> topicOne(List<TopicInfo> listTopicInfo , int length ,int id  ){
        List<TopicInfo> list = listTopicInfo ;
        // The tens band picks the operand range, e.g. id 14 falls in 10 to 19 and gets two-digit
        // operands.
        if(id < 10){
            // 一位数 加减乘范围
            list = oneList( list ,length,id );
        }else if(id < 20){
            // 两位数 加减乘范围
            list = twoList( list ,length,id );
        }else if(id < 30){
            // 三位数 加减乘范围
            list = threeList( list ,length,id );
        }else  if(id < 40){
            // 所有数 加减乘范围
            list = allList( list ,length,id );
        }

        return list;
    }

    /**
     *   一位数 加减乘范围
     */
    private List<TopicInfo> oneList(List<TopicInfo> list , int length ,int id){
        for(int i =0 ; i < length ; i++){
            // Math.random() * 9 truncated gives 0 to 8, so operands run from 1 to 9.
            int num1 = ( (int)(Math.random() * 9) +1 );
            int num2 = ( (int)(Math.random() * 9 ) +1);
            // The operator is drawn per question, so the mixed kinds (units digit 4 or 6) vary
            // from question to question.
            String type = type(id);
            // Swap so the larger value comes first and the answer is zero or more, e.g. 3 and 8
            // become 8 − 3 = 5.
            if(type.equals("－") && num1 < num2){
                int tmp = num1;
                num1 = num2;
                num2 = tmp;
            }
            // i is passed as the question's position in this batch, 0 to length − 1.
            list.add(new TopicInfo(id , i ,num1 ,num2 , type , sumNumber(type ,num1 ,num2)   ));
        }
        return list;
    }

    /**
     *   二位数 加减乘范围
     */
    private List<TopicInfo> twoList(List<TopicInfo> list , int length ,int id){
        for(int i =0 ; i < length ; i++){
            // 90 values starting at 10, so operands run from 10 to 99.
            int num1 = ( (int)(Math.random() * 90) +10 );
            int num2 = ( (int)(Math.random() * 90 )+10 );
            String type = type(id);
            if(type.equals("－") && num1 < num2){
                int tmp = num1;
                num1 = num2;
                num2 = tmp;
            }
            list.add(new TopicInfo(id , i ,num1 ,num2 , type , sumNumber(type ,num1 ,num2)   ));
        }
        return list;
    }

    /**
     *   三位数 加减乘范围
     */
    private List<TopicInfo> threeList(List<TopicInfo> list , int length ,int id){
        for(int i =0 ; i < length ; i++){
            // 900 values starting at 100, so operands run from 100 to 999.
            int num1 = ( (int)(Math.random() * 900) +100 );
            int num2 = ( (int)(Math.random() * 900 ) +100);
            String type = type(id);
            if(type.equals("－") && num1 < num2){
                int tmp = num1;
                num1 = num2;
                num2 = tmp;
            }
            list.add(new TopicInfo(id , i ,num1 ,num2 , type , sumNumber(type ,num1 ,num2)   ));
        }
        return list;
    }

    /**
     *   所有数 加减乘范围
     */
    private List<TopicInfo> allList(List<TopicInfo> list , int length ,int id){
        for(int i =0 ; i < length ; i++){
            // Operands from 1 to 999 mix one, two and three digits; the largest product, 999 × 999
            // = 998001, fits in an int.
            int num1 = ( (int)(Math.random() * 999) +1 );
            int num2 = ( (int)(Math.random() * 999 ) +1);
            String type = type(id);
            if(type.equals("－") && num1 < num2){
                int tmp = num1;
                num1 = num2;
                num2 = tmp;
            }
            list.add(new TopicInfo(id , i ,num1 ,num2 , type , sumNumber(type ,num1 ,num2)   ));
        }
        return list;
    }

    /**
     * 出题 类型
     */
    private String type(int id){
        // Ids with units digit 7 to 9, and any id not listed below, keep this plus sign.
        String type  = "＋";
        // Only the units digit matters across the four bands: 0 plus, 1 minus, 2 times, 3 divide,
        // 4 plus or minus, 5 times or divide, 6 one of times, plus, minus.
        switch (id){
            case 0:
            case 10:
            case 20:
            case 30:
                type  = "＋";
                break;
            case 1:
            case 11:
            case 21:
            case 31:
                type  = "－";
                break;
            case 2:
            case 12:
            case 22:
            case 32:
                type  = "×";
                break;
            case 3:
            case 13:
            case 23:
            case 33:
                type  = "÷";
                break;
            case 4:
            case 14:
            case 24:
            case 34:
                // (int)(Math.random() * 2) is 0 or 1 with even odds.
                if( (int)(Math.random() * 2) == 1){
                    type  = "＋";
                }else {
                    type  = "－";
                }
                break;
            case 5:
            case 15:
            case 25:
            case 35:
                if( (int)(Math.random() * 2) == 1){
                    type  = "×";
                }else {
                    type  = "÷";
                }
                break;
            case 6:
            case 16:
            case 26:
            case 36:
                // tp is 0, 1 or 2, and 0 takes the final else, so minus, times and plus each have
                // a one-in-three chance.
                int  tp = (int)(Math.random() * 3);
                if( tp == 1){
                    type  = "×";
                }else if(tp == 2){
                    type  = "＋";
                }
                else {
                    type  = "－";
                }
                break;
        }

        return type;
    }

    /**
     * Matches the same full-width symbols that type() returns; any other string yields 0.
     */
    private int sumNumber(String type, int n1,int n2){
        int num = 0;
        switch (type){
            case "＋":
                num =n1 +n2;
                break;
            case "－":
                num =n1 -n2;
                break;
            case "×":
                num =n1 *n2;
                break;
            case "÷":
                // Integer division truncates, e.g. 7 ÷ 2 gives 3; every generator here keeps n2 at
                // 1 or more.
                num =n1 /n2;
                break;
        }
        return num;
    }

    /**
     * The dividend is built as num1 × num2 so that num1 is the exact answer, e.g. 6 and 7 give 42
     * ÷ 7 = 6; both factors run from 1 to 99, so dividends reach at most 9801.
     */
    private List<TopicInfo> division(List<TopicInfo> list , int length ,int id){
        for(int i =0 ; i < length ; i++){
            int num1 = ( (int)(Math.random() * 99 ) +1 );
            int num2 = ( (int)(Math.random() * 99 ) +1);
            list.add(new TopicInfo(id , i ,num1 *num2 ,num2 , "÷" , num1  ));
        }

        return list;

    }
}
