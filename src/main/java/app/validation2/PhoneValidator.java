/*
 * Strips every non-digit, so a formatted ten-digit number passes, while eleven digits fail.
 */
package app.validation2;

public class PhoneValidator extends Validator
{

    public PhoneValidator()
    {
    }

    @Override
    public boolean isValid(String value)
    {
        String number = value.trim().replaceAll("\\D", "");
        return number.length() == 10;
    }
}
