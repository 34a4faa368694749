/*
 * Reads every field of R's nested classes by reflection and checks that each id has top byte 0x7f,
 * shares its class's upper 16 bits, no other class uses that range, and no id repeats.
 */
package com.lorlavia.production15852;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepTheirPackageTypeRangeAndAreUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> ranges = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer range = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
                if (range == null) {
                    // The first field fixes the class's range, so 0x7f020003 gives 0x7f020000.
                    range = id & 0xffff0000;
                    assertTrue("range shared: " + type.getSimpleName(), ranges.add(range));
                }
                assertEquals(type.getSimpleName() + "." + field.getName(), (int) range, id & 0xffff0000);
                assertTrue("repeated id: " + field.getName(), ids.add(id));
            }
        }
        // Classes without fields add no range.
        assertEquals(8, ranges.size());
    }
}
