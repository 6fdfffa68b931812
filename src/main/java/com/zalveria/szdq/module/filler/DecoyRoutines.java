/*
 * Holds standalone routines that share no fields, and no method calls another. The static methods
 * print a greeting and ignore their argument, and the instance methods compare clock readings,
 * return the current time, run an empty loop, or throw a wrapped exception.
 */
package com.zalveria.szdq.module.filler;

import java.util.Date;

public class DecoyRoutines {
    /**
     * Prints "Hello" once, and the args array is never read, so null is accepted.
     */
    public static void sayHelloSix(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSeven(String[] args) { System.out.println("Hello"); }
    public static void sayHelloEight(String[] args) { System.out.println("Hello"); }
    public static void sayHelloNine(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTen(String[] args) { System.out.println("Hello"); }
    public static void sayHelloEleven(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwelve(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThirteen(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFourteen(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFifteen(String[] args) { System.out.println("Hello"); }

    /**
     * Every call ends by throwing an unchecked exception.
     */
    void throwWrappedFailure1() {
        try {
            // This is a checked exception, so it must be caught here or declared in a throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wraps the caught exception so its message "Failed" stays reachable through
            // getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs ten empty iterations, with i from 0 to 9.
     */
    void runEmptyLoop1() { for (int i = 0; i < 10; i++) {} }
    void throwWrappedFailure2() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    /**
     * Returns a new Date holding the time at the moment of the call.
     */
    Date createDate5() { return new Date(); }
    void throwWrappedFailure3() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    Date createDate6() { return new Date(); }
    /**
     * Compares directly against the first reading, without the extra startTime copy, and behaves
     * the same. For example, readings of 500, 500 and 500 print "Time stood still!", while
     * readings of 500 and 499 print the travelling message.
     */
    void reportTimeDirection1() { long currentTime = System.currentTimeMillis(); if (System.currentTimeMillis() < currentTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == currentTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void runEmptyLoop2() { for (int i = 0; i < 10; i++) {} }
    void reportTimeDirection2() { long currentTime = System.currentTimeMillis(); if (System.currentTimeMillis() < currentTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == currentTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void reportTimeDirection3() { long currentTime = System.currentTimeMillis(); if (System.currentTimeMillis() < currentTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == currentTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void reportTimeDirection4() { long currentTime = System.currentTimeMillis(); if (System.currentTimeMillis() < currentTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == currentTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date createDate7() { return new Date(); }
    void runEmptyLoop3() { for (int i = 0; i < 10; i++) {} }
    void runEmptyLoop4() { for (int i = 0; i < 10; i++) {} }
    void runEmptyLoop5() { for (int i = 0; i < 10; i++) {} }
    Date createDate8() { return new Date(); }
    /**
     * Each comparison makes its own clock call, so the equality check can fail even though the
     * earlier check found no difference.
     */
    void reportTimeDirection5() { long currentTime = System.currentTimeMillis(); if (System.currentTimeMillis() < currentTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == currentTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date createDate9() { return new Date(); }
    Date createDate10() { return new Date(); }
    void runEmptyLoop6() { for (int i = 0; i < 10; i++) {} }
    Date createDate11() { return new Date(); }
    Date createDate12() { return new Date(); }
    Date createDate13() { return new Date(); }
    Date createDate14() { return new Date(); }
    void runEmptyLoop7() { for (int i = 0; i < 10; i++) {} }
    void runEmptyLoop8() { for (int i = 0; i < 10; i++) {} }
    void runEmptyLoop9() { for (int i = 0; i < 10; i++) {} }
    /**
     * Every call throws, so any code placed after a call to it in the same block never runs.
     */
    void throwWrappedFailure4() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void runEmptyLoop10() { for (int i = 0; i < 10; i++) {} }
    /**
     * Same as the other throwing methods, giving a RuntimeException whose cause carries the
     * message "Failed".
     */
    void throwWrappedFailure5() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
}
