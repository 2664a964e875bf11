/*
 * Accepts the trimmed address only if app.utils.EmailValidator.isEmailValid approves it and it
 * holds no percent sign.
 */
package app.validation2;

public class EmailValidator extends Validator
{

    public EmailValidator()
    {
    }

    @Override
    public boolean isValid(String s)
    {
        boolean flag;
        if(app.utils.EmailValidator.isEmailValid(s.trim()) && !s.trim().contains("%"))
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }
}
