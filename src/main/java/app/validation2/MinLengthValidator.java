/*
 * Accepts text whose trimmed length is at least two characters.
 */
package app.validation2;

public class MinLengthValidator extends Validator {
   
	public MinLengthValidator() {
	}
	
	@Override
	public boolean isValid(String value) {
		return value.trim().length() > 1;
	}

}
