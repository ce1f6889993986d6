/*
 * Immutable pairing of a day number with a rate from -1 to 1 inclusive, compared and hashed by
 * both fields.
 */
package app.spend;

import s.b0.q;

public final class SpendPoint {
   public final int day;
   public final float rate;

   public SpendPoint(int day, float rate) {
      this.day = day;
      this.rate = rate;
      q.A(this.day);
      // NaN fails both comparisons and is rejected, as is 1.5, which gives the message Rate(1.5)
      // must be between from -1f to 1f.
      if(!(this.rate >= -1.0F) || !(this.rate <= 1.0F)) {
         throw new IllegalArgumentException("Rate(" + this.rate + ") must be between from -1f to 1f");
      }
   }

   @Override
   public String toString() {
      return "SpendPoint(day=" + this.day + ", rate=" + this.rate + ")";
   }

   @Override
   public int hashCode() {
      // For day 3 and rate 0.0 the hash is 31 * 3 + 0 = 93.
      int result = Integer.valueOf(this.day).hashCode();
      int hash = 31 * result;
      result = Float.valueOf(this.rate).hashCode();
      return hash + result;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SpendPoint) {
            SpendPoint point = (SpendPoint)other;
            // Float.compare tells 0.0 apart from -0.0, in line with the bit-based Float.hashCode.
            if(this.day == point.day && Float.compare(this.rate, point.rate) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
