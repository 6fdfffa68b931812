/*
 * Holds standalone routines that share no fields and never call each other, so they can run in any
 * order. The static methods print a fixed greeting, and the instance methods either compare clock
 * readings, return the current time, run an empty counting loop, or throw a wrapped exception.
 */
package com.zalveria.szdq.module.filler;

import java.util.Date;

public class DecoyHelper {
    /**
     * The args array is never read, so null or empty input has no effect, and each call prints one
     * line to standard output.
     */
    public static void sayHelloOne(String[] args) { System.out.println("Hello"); }
    public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThree(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFour(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFive(String[] args) { System.out.println("Hello"); }

    /**
     * startTime keeps the first clock reading, and each branch takes a fresh reading. For example,
     * if the readings are 1000, 1000 and then 1001, the first test fails because 1000 is not less
     * than 1000, the equality test reads 1001 and fails, and the method prints the "moving
     * forward" message. The "travelling" branch can run only if the system clock is set backwards
     * between readings.
     */
    void reportTimeDirection1() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Each call returns a new mutable Date that records the milliseconds at the moment it was
     * built.
     */
    Date createDate1() { return new Date(); }
    Date createDate2() { return new Date(); }
    /**
     * The loop runs ten times, with i going from 0 to 9, and has no side effects. The trailing
     * semicolon is an empty statement.
     */
    void runEmptyLoop1() { for (int i = 0; i < 10; i++) {}; }
    /**
     * Same logic as reportTimeDirection1, so a change to one does not carry over to the others.
     */
    void reportTimeDirection2() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Every call throws a RuntimeException. Its cause is the checked Exception with the message
     * "Failed", which callers can reach through getCause(), and no throws clause is needed.
     */
    void throwWrappedFailure1() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void runEmptyLoop2() { for (int i = 0; i < 10; i++) {}; }
    void runEmptyLoop3() { for (int i = 0; i < 10; i++) {}; }
    /**
     * Each copy makes up to three separate clock reads, so at most one line is printed per call.
     */
    void reportTimeDirection3() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void runEmptyLoop4() { for (int i = 0; i < 10; i++) {}; }
    void runEmptyLoop5() { for (int i = 0; i < 10; i++) {}; }
    void throwWrappedFailure2() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void reportTimeDirection4() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void runEmptyLoop6() { for (int i = 0; i < 10; i++) {}; }
    void reportTimeDirection5() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Because the exception is unchecked, a caller that does not catch it ends its own execution
     * there.
     */
    void throwWrappedFailure3() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void reportTimeDirection6() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void runEmptyLoop7() { for (int i = 0; i < 10; i++) {}; }
    void reportTimeDirection7() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void reportTimeDirection8() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Which message is printed depends only on timing between reads, never on any state of the
     * object.
     */
    void reportTimeDirection9() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void reportTimeDirection10() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void throwWrappedFailure4() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void runEmptyLoop8() { for (int i = 0; i < 10; i++) {}; }
    void reportTimeDirection11() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void reportTimeDirection12() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void reportTimeDirection13() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void reportTimeDirection14() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void runEmptyLoop9() { for (int i = 0; i < 10; i++) {}; }
    void throwWrappedFailure5() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    void reportTimeDirection15() { long currentTime = System.currentTimeMillis(); long startTime = currentTime; if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Two calls made within the same millisecond return equal but separate Date objects.
     */
    Date createDate3() { return new Date(); }
    Date createDate4() { return new Date(); }
    void runEmptyLoop10() { for (int i = 0; i < 10; i++) {}; }
    /**
     * Has the same ten-iteration empty body as the other loop methods.
     */
    void runEmptyLoop11() { for (int i = 0; i < 10; i++) {}; }
}
