/*
 * Accepts a trimmed value of exactly five characters, other than "00000".
 */
package app.validation2;

public class ZipCodeValidator extends Validator
{

    public ZipCodeValidator()
    {
    }

    @Override
    public boolean isValid(String value)
    {
        return value.trim().length() == 5 && !value.trim().equals("00000");
    }
}
