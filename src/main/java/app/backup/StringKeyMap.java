/*
 * Insertion-ordered map that answers lookups and removals only for String keys and values and
 * returns false, null or the supplied default for other types. fromMap on the companion builds one
 * from an existing map, and put is inherited, so other types can still be inserted.
 */
package app.backup;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * LinkedHashMap that only looks up String keys and values.
 */
public final class StringKeyMap extends LinkedHashMap {

   public static final Companion companion = new Companion(null);

   public StringKeyMap(DefaultConstructorMarker marker) {}

   public StringKeyMap() {}

   @Override
   public final boolean containsKey(Object key) {
      return key instanceof String?super.containsKey((String) key):false;
   }

   @Override
   public final boolean containsValue(Object value) {
      return value instanceof String?super.containsValue((String) value):false;
   }

   @Override
   public final Object get(Object key) {
      return key instanceof String?(String) super.get((String) key):null;
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      // With a String key the default must also be a String, or the cast throws
      // ClassCastException.
      return key instanceof String?(String) super.getOrDefault((String) key, (String) defaultValue):defaultValue;
   }

   @Override
   public final Object remove(Object key) {
      // Returns the removed value cast to String, or null when the key is absent or not a String.
      return key instanceof String?(String) super.remove((String) key):null;
   }

   @Override
   public final boolean remove(Object key, Object value) {
      return key instanceof String && value instanceof String?super.remove((String) key, (String) value):false;
   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {}

      public Companion() {}

      /**
       * Copies every entry of map into a new instance, in map's iteration order; a null map makes
       * putAll throw NullPointerException.
       */
      public final StringKeyMap fromMap(Map<String, String> map) {
         StringKeyMap stringKeyMap = new StringKeyMap(null);
         stringKeyMap.putAll(map);
         return stringKeyMap;
      }
   }
}
