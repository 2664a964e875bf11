package com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Графические представления, используемые для наложения на предварительный просмотр камеры. 
 * Это размещение графики зависит от размера источника камеры, 
 * размер фактического представления которого зависит как от его размера, 
 * так и от положения. 
 * Класс обеспечивает систему координат и методы преобразования для ее обработки.
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    /**
     * Guards graphics, the preview size and facing. postInvalidate is always called after the lock
     * is released, so these methods can be called from any thread.
     */
    private final Object lock = new Object();
    private int previewWidth;
    private float widthScaleFactor = 1.0f;
    private int previewHeight;
    private float heightScaleFactor = 1.0f;
    private int facing = 0;
    /**
     * A graphic added twice is kept once. The order in which graphics are drawn is unspecified.
     */
    private final Set<T> graphics = new HashSet<>();

    /**
     * Базовый класс для пользовательского графика, чтобы выполнить фактическое рисование 
     * внутри своих подклассов. Отсюда получаются такие функции, как преобразование координат, 
     * и методы управления для информирования владельца, на основании чего. 
     * Подклассы должны реализовать метод рисования, который рисует на холсте с учетом 
     * местоположения модели их и других свойств стилизации.
     */
    public abstract static class Graphic {
        private final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        /**
         * Поочередно рисует графику на заданном холсте, на основе местоположения и внутреннего состояния нашего дочернего класса.
         * @param canvas холст, на котором можно оперировать.
         */
        public abstract void draw(Canvas canvas);

        /**
         * Принимает координата x в ее системе обработки коэффициентами масштабирования и преобразованным на координата x в пользовательский интерфейс.
         */
        float scaleX(float horizontal) {
            return horizontal * overlay.widthScaleFactor;
        }

        /**
         * Принимает координата Y в ее системе обработки коэффициентами масштабирования и преобразованным на координата Y в систему обработки пользовательского интерфейса.
         */
        float scaleY(float vertical) {
            return vertical * overlay.heightScaleFactor;
        }

        /**
         * Возвращает x-координату в системе координат наложения; при направлении камеры 1 отражается по горизонтали.
         */
        public float translateX(float x) {
            if (overlay.facing == 1) {
                // Mirrors the scaled x across the view width. With facing 1, a width of 1080 and a
                // factor of 1.0, x = 100 is drawn at 980.
                return overlay.getWidth() - scaleX(x);
            } else {
                return scaleX(x);
            }
        }

        /**
         * Возвращает y-координату в системе координат наложения.
         */
        public float translateY(float y) {
            return scaleY(y);
        }

        /**
         * Only requests a redraw. The graphic stays in the overlay.
         */
        public void clear() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Удаляет все графики из наложения.
     */
    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    /**
     * Добавляет графику в наложение.
     */
    public void add(T graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    /**
     * Удаляет графику из наложения.
     */
    public void remove(T graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    /**
     * Возвращает список всех графических объектов для обработки.
     */
    public List<T> getGraphics() {
        synchronized (lock) {
            // The copy is taken under the lock, so callers can iterate it without holding the
            // lock.
            return new Vector<>(graphics);
        }
    }

    /**
     * Возвращает коэффициент относительно масштабирования ширины камеры и ширины представления наложения.
     */
    public float getWidthScaleFactor() {
        return widthScaleFactor;
    }

    /**
     * Возвращает коэффициент относительно масштабирования высоты камеры и высоты представления наложения.
     */
    public float getHeightScaleFactor() {
        return heightScaleFactor;
    }

    /**
     * Устанавливает ширину и высоту предпросмотра и направление камеры.
     */
    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

	/**
	 * Рисует графика холст. Это вызывается после каждого вызова Invalidate, который может возникать в результате вызова для обработки изобр.
	 */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // Once a preview size is set, the factors are the view-to-preview ratios. Before
            // setCameraInfo, both stay 1.0.
            if ((previewWidth != 0) && (previewHeight != 0)) {
                widthScaleFactor = (float) canvas.getWidth() / (float) previewWidth;
                heightScaleFactor = (float) canvas.getHeight() / (float) previewHeight;
            }
            // Drawing happens while holding the lock, so add, remove and clear on other threads
            // wait until drawing finishes.
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
