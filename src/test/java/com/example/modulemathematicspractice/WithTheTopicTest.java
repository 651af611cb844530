/*
 * Unit tests for the question generator. Each category id below 40 is checked for operand range,
 * operator set and correct, non-negative results, and id 40 is checked for exact division. Before
 * each test a count of 100 is stored, and questions are then requested from WithTheTopic through
 * topics.
 */
package com.example.modulemathematicspractice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.applibrary.db.SharedPreferencesDB;
import com.example.modulemathematicspractice.entity.TopicInfo;
import com.example.modulemathematicspractice.entity.TypeInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The question rules: the id's tens digit picks the operand range, its units digit the operator, 40 is division.
 */
@RunWith(RobolectricTestRunner.class)
public class WithTheTopicTest {

    @Before
    public void storeOneHundredQuestions() {
        // commit writes synchronously, so the count is stored before any generator call.
        SharedPreferencesDB.getPreferences().edit().putInt(MyApplication.topicLengthKey, 100).commit();
    }

    @Test
    public void tensDigitPicksTheOperandRange() {
        for (int id : MyApplication.ids) {
            // Ids of 40 and above follow the division rules checked separately.
            if (id >= 40) {
                continue;
            }
            // Low/high bound pairs indexed by the tens digit: id 21 gives indexes 4 and 5, so its
            // operands must lie in 100..999.
            int[] range = {1, 9, 10, 99, 100, 999, 1, 999};
            int low = range[id / 10 * 2];
            int high = range[id / 10 * 2 + 1];
            List<TopicInfo> topics = topics(id);
            assertEquals(100, topics.size());
            for (TopicInfo topic : topics) {
                assertTrue(id + ": " + topic.getOneNumber(), topic.getOneNumber() >= low && topic.getOneNumber() <= high);
                assertTrue(id + ": " + topic.getTwoNumber(), topic.getTwoNumber() >= low && topic.getTwoNumber() <= high);
            }
        }
    }

    @Test
    public void unitsDigitPicksTheOperatorAndResultsAreRightAndNeverNegative() {
        for (int id : MyApplication.ids) {
            if (id >= 40) {
                continue;
            }
            Set<String> operators = new HashSet<>();
            for (TopicInfo topic : topics(id)) {
                operators.add(topic.getType());
                int one = topic.getOneNumber();
                int two = topic.getTwoNumber();
                // Any operator other than ＋ or － is taken as ×, since only these three are
                // expected below 40.
                int expected = topic.getType().equals("＋") ? one + two : topic.getType().equals("－") ? one - two : one * two;
                assertEquals(id + ": " + one + topic.getType() + two, expected, topic.getResult());
                // Subtraction questions must therefore put the larger operand first.
                assertTrue(id + ": " + one + topic.getType() + two, topic.getResult() >= 0);
            }
            // Indexed by the units digit: 0 is ＋, 1 is －, 2 is ×, 4 is ＋ and －, and 6 is all
            // three. Digits 3 and 5 map to null, which no collected set equals, so no id below 40
            // may end in them.
            List<Set<String>> byUnits = Arrays.asList(set("＋"), set("－"), set("×"), null, set("＋", "－"), null, set("＋", "－", "×"));
            assertEquals("id " + id, byUnits.get(id % 10), operators);
        }
    }

    @Test
    public void divisionIsAlwaysExact() {
        for (TopicInfo topic : topics(40)) {
            assertEquals("÷", topic.getType());
            assertTrue(topic.getTwoNumber() >= 1 && topic.getTwoNumber() <= 99);
            assertTrue(topic.getResult() >= 1 && topic.getResult() <= 99);
            // Exact division: for example, divisor 4 and result 3 require the dividend 12.
            assertEquals(topic.getOneNumber(), topic.getResult() * topic.getTwoNumber());
        }
    }

    private static List<TopicInfo> topics(int id) {
        // Only the TypeInfo id matters to these tests; the other fields are blanks.
        return new WithTheTopic().withTheTopic(new ArrayList<TopicInfo>(), new TypeInfo(id, 0, "", 0, ""));
    }

    private static Set<String> set(String... operators) {
        return new HashSet<>(Arrays.asList(operators));
    }
}
