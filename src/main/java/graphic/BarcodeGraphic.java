package graphic;

import camera.CameraOverlay;

import com.google.android.gms.vision.barcode.Barcode;

/** A code the Freestyle SDK's scanner is tracking: its tracking id and the code as last seen (none once it is gone). */
public class BarcodeGraphic {
    private final CameraOverlay overlay;
    private int id;
    private volatile Barcode item;

    public BarcodeGraphic(CameraOverlay overlay) {
        this.overlay = overlay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void updateItem(Barcode item) {
        this.item = item;
        if (overlay != null) {
            overlay.postInvalidate();
        }
    }

    public Barcode getItem() {
        return item;
    }
}
