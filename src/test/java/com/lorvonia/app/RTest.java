/*
 * Reflectively checks R's nested-class IDs: top byte 0x7f, every ID unique, and one distinct type
 * byte per class.
 */
package com.lorvonia.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsArePackageTypedAndUnique() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Set<Integer> kindTypes = new HashSet<>();
      for (Field f : kind.getDeclaredFields()) {
        int id = f.getInt(null);
        // ids.add returns false on a duplicate ID.
        assertTrue(f.getName(), id >>> 24 == 0x7f && ids.add(id));
        // For example, 0x7f040001 yields type byte 0x04.
        kindTypes.add(id >> 16 & 0xff);
      }
      // addAll returns false if another class already used this type byte.
      assertTrue(kind.getSimpleName(), kindTypes.size() == 1 && types.addAll(kindTypes));
    }
  }
}
