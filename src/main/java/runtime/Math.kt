/*
 * Helpers for absolute value, min, max, clamping, floor modulo and greatest common divisor; on
 * ties, min and max return the first argument.
 */
package runtime

public object Math {
                     /**
                      * Shifts a negative remainder into range, for example floorMod(-7, 3): -7 % 3
                      * is -1, plus 3 gives 2, and 2 % 3 is 2.
                      */
                     public fun floorMod(a:Int, b:Int):Int = (( ( a%b ) + b ) % b )
                     public fun abs(a:Int) : Int = if ( a < 0 ){ -a } else a
                     public fun abs(a:Long) : Long = if ( a < 0 ){ -a } else a
                     public fun abs(a:Short) : Short = if ( a < 0 ){ (-a).toShort() } else a

                     public fun abs(a:Double) : Double = if ( a < 0 ){ -a } else a

                     public fun max(a:Double, b:Double):Double = if (a >= b) a else b
                     public fun max(a:Int, b:Int):Int = if (a >= b) a else b
                     public fun max(a:Long, b:Long):Long = if (a >= b) a else b

                     public fun min(a:Double, b:Double):Double = if (a <= b) a else b
                     public fun min(a:Int, b:Int):Int = if (a <= b) a else b
                     public fun min(a:Long, b:Long):Long = if (a <= b) a else b

    /**
     * Raises a to min first and then lowers it to max, so clamp(15, 0, 10) gives 10.
     */
    public fun clamp(a:Int, min:Int, max:Int) : Int = min(max(a, min),max)
    public fun clamp(a:Long, min:Long, max:Long) : Long = min(max(a, min),max)
    public fun clamp(a:Double, min:Double, max:Double) : Double = min(max(a, min),max)

                     // A null argument yields the other one.
                     public fun <T : Comparable<T>> max(a:T?, b:T?) : T? = if (a != null && b != null && a < b) b else a ?: b


                     /**
                      * Euclid's algorithm on absolute values: gcd(12, 18) steps from 18,12 to 12,6
                      * to 6,0 and returns 6; gcd(0, 0) returns 0.
                      */
                     public fun gcd(a:Int, b:Int):Int {
var x = abs(a)
var y = abs(b)
var max = max(a=x, b=y)
var min = min(a=x, b=y)
                         while (true) {
val t = max
 max = min
 if (max == 0) return t
 min = t % max
}
}



}
