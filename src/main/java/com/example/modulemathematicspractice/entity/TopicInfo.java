/*
 * Holds one arithmetic question: two operands, an operator string and the stored answer, plus the
 * learner's typed answer and grading flags.
 */
package com.example.modulemathematicspractice.entity;

/**
 * 一道题
 */
public class TopicInfo {
    private int typeId;
    private int id;
    private int oneNumber;
    private int twoNumber;
    private String type;
    private int result;
    /**
     * An empty string, not null, marks an unanswered question.
     */
    private String inputResult = "";
    /**
     * False until grading sets it.
     */
    private boolean show;
    private boolean correct;

    /**
     * Values set here are fixed; only inputResult, show and correct have setters.
     */
    public TopicInfo(int typeId, int id, int oneNumber, int twoNumber, String type, int result) {
        this.typeId = typeId;
        this.id = id;
        this.oneNumber = oneNumber;
        this.twoNumber = twoNumber;
        this.type = type;
        this.result = result;
    }

    public int getId() {
        return id;
    }

    public int getOneNumber() {
        return oneNumber;
    }

    public int getTwoNumber() {
        return twoNumber;
    }

    public String getType() {
        return type;
    }

    public int getResult() {
        return result;
    }

    public String getInputResult() {
        return inputResult;
    }

    public void setInputResult(String inputResult) {
        this.inputResult = inputResult;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }
}
