package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Field;

public class MixingStepsTest {

    private static k seeded() throws IllegalAccessException {
        k state = new k();
        int value = 0x9E3779B9;
        for (Field field : k.class.getDeclaredFields()) {
            value = value * 31 + 0x7F4A7C15;
            field.setInt(state, value);
        }
        return state;
    }

    private static String dump(k state) throws IllegalAccessException {
        StringBuilder out = new StringBuilder();
        for (Field field : k.class.getDeclaredFields()) {
            out.append(field.getName()).append('=').append(field.getInt(state)).append(' ');
        }
        return out.toString();
    }

    @Test
    public void sThenYMixTheStateTheSameWayForTheSameSeed() throws IllegalAccessException {
        k first = seeded();
        k second = seeded();
        String before = dump(first);
        for (k state : new k[]{first, second}) {
            new s(state).a(null, null);
            new y(state).a(null, null);
        }
        assertNotEquals(before, dump(first));
        assertEquals(dump(first), dump(second));
    }
}
