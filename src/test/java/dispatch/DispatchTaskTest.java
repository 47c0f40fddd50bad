/*
 * Checks that DispatchTask hands its value to the success callback once per run in both modes 0
 * and 1, in call order.
 */
package dispatch;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import values.DispatchValue;

public class DispatchTaskTest {

    @Test
    public void runHandsTheValueToOnSuccessInEveryMode() {
        List<DispatchValue> received = new ArrayList<>();
        DispatchValue value = new DispatchValue() {};
        new DispatchTask(received::add, value, 0).run();
        new DispatchTask(received::add, value, 1).run();
        assertEquals(List.of(value, value), received);
    }
}
