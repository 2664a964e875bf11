/*
 * Groups seven mutable public static int values, firstId through seventhId, on an abstract class
 * that callers read statically.
 */
package app.sdk;

public abstract class ResIdSetE {
    public static int firstId = 2131951652;
    public static int secondId = 2131952029;
    public static int thirdId = 2131952030;
    public static int fourthId = 2131952033;
    public static int fifthId = 2131952046;
    public static int sixthId = 2131952395;
    public static int seventhId = 2131952467;
}
