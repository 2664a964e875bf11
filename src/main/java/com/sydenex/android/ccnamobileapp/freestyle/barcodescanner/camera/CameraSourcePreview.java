package com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.sydenex.android.diagnostics.logging.Logger;

import java.io.IOException;

/**
 * Покажите предварительный просмотр с камеры, а также наложите информацию, возвращаемую классом CameraSource. 
 * Класс CameraSource требуется для установки преобразования между классами, 
 * поскольку разрешение изображения из класса CameraSource для обработки изображений основано на камере 
 * и может не совпадать с разрешением предпросмотра.
 * <p>
 * Это класс для обеспечения предварительного просмотра камеры для приложения камеры.
 */
public class CameraSourcePreview extends ViewGroup {
	private final Context context;
	private final SurfaceView surfaceView;
	private boolean started;
	/**
	 * True only while the SurfaceView's surface exists. The camera is started only onto a live
	 * surface.
	 */
	private boolean surfaceReady;

	private CameraSource cameraSource;
	private GraphicOverlay overlay;

	public CameraSourcePreview(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		started = false;
		surfaceReady = false;

		surfaceView = new SurfaceView(context);
		surfaceView.getHolder().addCallback(new SurfaceCallback());
		addView(surfaceView);
	}

	private class SurfaceCallback implements SurfaceHolder.Callback {
		@Override
		public void surfaceCreated(SurfaceHolder surface) {
			surfaceReady = true;
			try {
				startIfReady();
			} catch (SecurityException se) {
				Logger.error(se);
			} catch (IOException e) {
				Logger.error(e);
			}
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder surface) {
			// This only clears the flag. A running camera is not stopped here.
			surfaceReady = false;
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}
	}

    /**
     * Передайте здесь фактические данные камеры. 
     * Если вход стал нулевым, предварительный просмотр камеры перестает работать, но элементы управления предварительным просмотром останутся.
     */
    private void setCamera(CameraSource source) throws IOException, SecurityException {
        if (source == null) {
            // Stop runs before the field is overwritten, so it is the previous source that gets
            // stopped.
            stop();
        }

        cameraSource = source;

        if (cameraSource != null) {
            started = true;
            startIfReady();
        }
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException, SecurityException {
        this.overlay = overlay;
        setCamera(cameraSource);
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            // Cleared so that later stop or release calls do nothing.
            cameraSource = null;
        }
    }

	/**
	 * Включить камеру, когда все готово. Это безопасно вызывать несколько раз. 
	 * Ничего не происходит, если все не готово. 
	 * Этот метод вызывается при создании поверхности, при разметке и из CameraSourcePreview # start ().
	 */
    private void startIfReady() throws IOException, SecurityException {
	    if (started && surfaceReady) {
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                com.google.android.gms.common.images.Size size = cameraSource.getPreviewSize();
                // The overlay gets the smaller and larger preview dimensions in the order the
                // current orientation needs, whatever order the source reports them in.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                if (isPortraitMode()) {
                    // Поменять местами ширину и высоту
                    overlay.setCameraInfo(min, max, cameraSource.getCameraFacing());
                } else {
                    overlay.setCameraInfo(max, min, cameraSource.getCameraFacing());
                }
                overlay.clear();
            }
            started = false;
	    }
    }

	/**
	 * startIfReady calls cameraSource.start, which needs the camera permission.
	 */
	@SuppressLint("MissingPermission")
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int width = getWidth();
		int height = getWidth();
		if (cameraSource != null) {
			com.google.android.gms.common.images.Size size = cameraSource.getPreviewSize();
			if (size != null) {
				width = size.getWidth();
				height = size.getHeight();
			}
		}
		// Поменять местами ширину и высоту
		if (isPortraitMode()) {
			//noinspection SuspiciousNameCombination
			int tmp = width;
			width = height;
			height = tmp;
		}
		final int layoutWidth = right - left;
		final int layoutHeight = bottom - top;
		// Вычисляем ограничивающий прямоугольник поверхности для macth размером с aspect-ratio видимой камеры. 
		// Отсюда рассчитаем бы, какие дополнения понадобятся в X и Y.
		int childWidth;
		int childHeight;
		int childXOffset = 0;
		int childYOffset = 0;
		// The ratio that grows the child more is used, so the child covers the layout and the
		// overflow is cropped. Example: a 1080x1800 layout with a 720x1280 preview gives ratios
		// 1.5 and 1.40625. The child becomes 1080x1920, with a Y offset of (1920-1800)/2 = 60.
		float widthRatio = (float) layoutWidth / (float) width;
		float heightRatio = (float) layoutHeight / (float) height;
		if (widthRatio > heightRatio) {
			childWidth = layoutWidth;
			childHeight = (int) ((float) height * widthRatio);
			childYOffset = (childHeight - layoutHeight) / 2;
		} else {
			childWidth = (int) ((float) width * heightRatio);
			childHeight = layoutHeight;
			childXOffset = (childWidth - layoutWidth) / 2;
		}
		for (int i = 0; i < getChildCount(); ++i) {
			// Negative offsets centre the oversized child, so the same amount is cropped from each
			// side.
			getChildAt(i).layout(-1 * childXOffset, -1 * childYOffset, childWidth - childXOffset, childHeight - childYOffset);
		}
		try {
			// A layout pass can be the first moment both flags are set, so starting is retried
			// here too.
			startIfReady();
		} catch (IOException e) {
			// Ошибка запуска камеры здесь игнорируется
		}
	}

    /**
     * ORIENTATION_UNDEFINED and ORIENTATION_SQUARE count as not portrait, the same as landscape.
     */
    private boolean isPortraitMode() {
	    int orientation = context.getResources().getConfiguration().orientation;
	    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
	        return false;
        }
	    return orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
