/*
 * Accepts text that keeps at least one character after trimming; input made only of spaces fails.
 */
package app.validation2;

public class NotEmptyValidator extends Validator
{

    public NotEmptyValidator()
    {
    }

    @Override
    public boolean isValid(String s)
    {
        boolean flag;
        if(s.trim().length() >= 1)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }
}
