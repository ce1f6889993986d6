/*
 * Wraps a nullable Integer and adds values through plus, where a null on either side counts as
 * absent.
 */
package app.backup.value;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntValue implements Value {

    public final Integer value;
    public static final IntValue.Companion companion = new IntValue.Companion(null);

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public Value plus(Value other) {
      // other must hold an Integer or null; any other type makes this cast throw
      // ClassCastException.
      Integer thatVal = (Integer) other.getValue();
      // A null on the other side returns this unchanged, and a null here takes the other value: 2
      // plus null gives 2, null plus 3 gives 3.
      if(thatVal != null) {
         int t = thatVal;
         Integer thisVal = this.value;
         if(thisVal != null) {
            int v = thisVal;
            // The sum wraps on overflow: Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
            return new IntValue(Integer.valueOf(t + v));
         } else {
            return new IntValue(Integer.valueOf(t));
         }
      } else {
         return this;
      }
   }

   @Override
   public Exception toException() {
      return this.value != null ? new EmptyValueException() : new Exception("Result Not Exit!");
   }

   public IntValue(Integer value) {
      this.value = value;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
