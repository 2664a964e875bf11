package listeners;

/** The Freestyle SDK's listener.PutFavoritesListener under the package the My Freestyle drinks list imports it from. */
public interface PutFavoritesListener extends listener.PutFavoritesListener {
}
