package app.mix;

/**
 * A row of the dispenser list: a dispenser (StoreLocation) or an information message
 * (InfoMessage), told apart by getItemType.
 */
public interface ListItem {
    int getItemType();
}
