package listeners;

/** The Freestyle SDK's listener.FavoritesListener under the package the My Freestyle drinks list imports it from. */
public interface FavoritesListener extends listener.FavoritesListener {
}
