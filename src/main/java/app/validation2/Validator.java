/*
 * Base for these field checks; every subclass here trims its input, so null throws.
 */
package app.validation2;

public abstract class Validator
{

    public Validator()
    {
    }

    public abstract boolean isValid(String s);
}
