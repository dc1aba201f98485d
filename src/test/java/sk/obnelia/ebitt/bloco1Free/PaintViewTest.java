/*
 * Drives MainActivity under Robolectric and works its PaintView only through draws and dispatched
 * touch events. The checks read the static fields of G and the view's own fields. Each test begins
 * in start(), which resets the G values the tests rely on, builds the activity, lays the view out
 * at 1280 by 720 and draws once. The helpers turn a button number into a tap at the centre of its
 * box, type a value into a field and confirm it, or build a two-finger pinch.
 */
package sk.obnelia.ebitt.bloco1Free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the app, run through MainActivity and the PaintView of its layout. */
@RunWith(RobolectricTestRunner.class)
public class PaintViewTest {

    PaintView view;
    /**
     * The bitmap matches the layout size, so draw() runs the view's whole paint pass offscreen at
     * the same scale the touches use.
     */
    Canvas canvas = new Canvas(Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888));

    @Before
    public void start() {
        // G is static and outlives each test: back to the data the app starts with.
        G.tela = 1; G.zoon = 0; G.decimais = 0; G.bx = 20; G.by = 20; G.c = 5f; G.lado = 20; G.espaco = 60;
        // Only these fields are reset, so a test that changes any other G field must put it back
        // itself, as the block-side test does with G.lado.
        G.pk = 50f; G.fck = 2f; G.fyk = 50f; G.pos3Hor = 0; G.pos3Ver = 0; G.pos3Pro = 0;
        // setup() runs the activity through create, start and resume, so onCreate has already made
        // the view its own touch listener.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = activity.findViewById(R.id.paintView);
        // Exact specs force the 1280 by 720 size whatever the layout asks for, and layout() then
        // gives the view its bounds before the first draw.
        view.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1280, 720);
        // Tests read the button boxes and the computed plan values right after start, so one draw
        // happens first.
        draw();
    }

    void draw() {
        view.draw(canvas);
    }

    void touch(int action, float x, float y) {
        // Down time and event time share the current uptime, with a single pointer and meta state
        // 0.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Taps button or field n in the middle of its box. */
    void tap(int n) {
        // The tap lands midway between the box edges; for example, edges 100 and 200 give 150.
        touch(MotionEvent.ACTION_DOWN, (view.xs[n] + view.xi[n]) / 2, (view.ys[n] + view.yi[n]) / 2);
        touch(MotionEvent.ACTION_UP, (view.xs[n] + view.xi[n]) / 2, (view.ys[n] + view.yi[n]) / 2);
    }

    /** Taps a field of the open screen, types the keys (0 is key 10, "," key 11) and presses Enter. */
    void enter(int field, int... keys) {
        // Drawing first brings the boxes of a screen opened by an earlier tap up to date before
        // the field is tapped.
        draw();
        tap(field);
        for (int key : keys) tap(key);
        tap(13);
    }

    void pinch(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // The second pointer needs id 1 so the view sees two separate pointers.
        MotionEvent.PointerProperties[] p = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        p[1].id = 1;
        MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // The first finger stays at (400, 300) and only the second moves along y=300. pinch(500,
        // 700) widens the gap from 100 to 300, which the tests expect to zoom in, and pinch(700,
        // 500) narrows it.
        c[0].x = 400; c[0].y = 300; c[1].x = fromX; c[1].y = 300;
        touch(MotionEvent.ACTION_DOWN, 400, 300);
        // Pointer index 1 is shifted into the index bits of POINTER_DOWN. The values after the
        // coordinates are meta state, button state, x and y precision of 1, then device, edge
        // flags, source and flags all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
        c[1].x = toX;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 2, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void startShowsThePlanAndTheViewTakesItsTouches() {
        assertNotNull(view);
        assertEquals(1, G.tela);
        tap(17);
        assertEquals(17, G.tela);
    }

    @Test
    public void planComputesTheDefaultDesignAndTables() {
        // With the default pillar of 20 by 20, pile side 20 and spacing 60, the block is expected
        // to be 50 by 50 by 50.
        assertEquals(50, view.ladoX);
        assertEquals(50, view.ladoY);
        assertEquals(50, view.h);
        assertEquals(4, view.numeroE);
        assertEquals(170, view.compE);
        // The expected total is rebuilt from the bar areas, the same factor, the length and the
        // count of each of the three bar groups.
        float table = G.biA[view.bitoL] * 0.00788f * view.compL * view.numeroL
                + G.biA[view.bitoP] * 0.00788f * view.compP * view.numeroP
                + G.biA[view.bitoE] * 0.00788f * view.compE * view.numeroE;
        assertTrue(view.total > 0);
        assertEquals(table, view.total, 1e-4);
        assertEquals("Lx=50 Ly=50 h=50 p=50 est.=20", view.s);
    }

    @Test
    public void blockSideRoundsUpToTheNextTenAndCentresThePile() {
        // A pile side of 25 must give 60, and the pile is centred at half of that, 30.
        G.lado = 25;
        draw();
        assertEquals(60, view.ladoX);
        assertEquals(60, view.ladoY);
        assertEquals(60, view.h);
        assertEquals(30, view.metade, 0);
        G.lado = 20;
        // A pillar depth of 65 drives the height, which rounds up to 70, and the side follows it.
        G.by = 65;
        draw();
        assertEquals(70, view.h);
        assertEquals(70, view.ladoX);
    }

    @Test
    public void twoThreeDSwitchesToTheFittedThreeDViewAndBack() {
        tap(12);
        assertEquals(2, G.tela);
        draw();
        assertTrue(G.escala3 > 0);
        tap(12);
        assertEquals(1, G.tela);
    }

    @Test
    public void dragScrollsThePlanWithinItsBoundsAndPansTheThreeDView() {
        assertTrue(G.numLog > 0);
        touch(MotionEvent.ACTION_DOWN, 400, 300);
        // Dragging up just over one cell height moves one row, and dragging back past the start
        // stops at row 0.
        touch(MotionEvent.ACTION_MOVE, 400, 300 - view.tamCelY - 5);
        assertEquals(1, view.verticalAtual);
        touch(MotionEvent.ACTION_MOVE, 400, 300 + view.tamCelY);
        touch(MotionEvent.ACTION_MOVE, 400, 300 + 3 * view.tamCelY);
        assertEquals(0, view.verticalAtual);
        tap(12);
        draw();
        touch(MotionEvent.ACTION_DOWN, 400, 300);
        touch(MotionEvent.ACTION_MOVE, 400 - view.tamCelY - 5, 300);
        // On the 3D screen the same drag is expected to pan pos3Hor by 5.
        assertEquals(5, G.pos3Hor, 0);
    }

    @Test
    public void plusMinusAndPinchZoomThePlanAndTheThreeDView() {
        tap(15);
        assertEquals(1, G.zoon);
        tap(16);
        assertEquals(0, G.zoon);
        pinch(500, 700);
        assertEquals(1, G.zoon);
        pinch(700, 500);
        assertEquals(0, G.zoon);
        tap(12);
        draw();
        tap(15);
        // In 3D, plus moves pos3Pro by 5 instead of changing zoon, and the pinch brings it back to
        // 0.
        assertEquals(5, G.pos3Pro, 0);
        pinch(700, 500);
        assertEquals(0, G.pos3Pro, 0);
    }

    @Test
    public void zoomStopsAtItsBounds() {
        // -14 and 70 are the zoom bounds, and a step past either leaves zoon unchanged.
        G.zoon = -14;
        draw();
        tap(16);
        assertEquals(-14, G.zoon);
        G.zoon = 70;
        draw();
        tap(15);
        assertEquals(70, G.zoon);
    }

    @Test
    public void dimensionsStoresATypedSizeAndThePlanUsesIt() {
        tap(17);
        // The keys type "30,5", and the stored side is 30.
        enter(34, 3, 10, 11, 5);
        assertEquals(30, G.lado);
        assertEquals(17, G.tela);
        tap(13);
        assertEquals(1, G.tela);
        draw();
        assertEquals(60, view.ladoX);
    }

    @Test
    public void dimensionsKeepTheirLimits() {
        tap(17);
        // Typing 5 is raised to 10, 150 is cut to 100, and a cover of 30 is refused so 5 stays.
        enter(31, 5);
        assertEquals(10, G.bx);
        enter(32, 1, 5, 10);
        assertEquals(100, G.by);
        enter(33, 3, 10);
        assertEquals(5f, G.c, 0);
        enter(33, 8);
        assertEquals(8f, G.c, 0);
    }

    @Test
    public void conditionsStoreLoadAndStrengthAndCutALoadOver50() {
        tap(19);
        assertEquals(19, G.tela);
        // A lone comma leaves pk at 50; 80 is refused with a toast.
        enter(31, 11);
        assertEquals(50f, G.pk, 0);
        enter(31, 8, 10);
        assertEquals(50f, G.pk, 0);
        assertEquals("carga>50 kN na versão Full", ShadowToast.getTextOfLatestToast());
        enter(32, 3);
        assertEquals(3f, G.fck, 0);
        tap(13);
        assertEquals(1, G.tela);
    }

    @Test
    public void strengthsKeepTheirBounds() {
        tap(19);
        // Typing 9 is capped at 5 and "0,2" is raised to 0.5; for fyk, 70 is capped at 60 and 10
        // is raised to 25.
        enter(32, 9);
        assertEquals(5f, G.fck, 0);
        enter(32, 10, 11, 2);
        assertEquals(0.5f, G.fck, 0);
        enter(33, 7, 10);
        assertEquals(60f, G.fyk, 0);
        enter(33, 1, 10);
        assertEquals(25f, G.fyk, 0);
    }

    @Test
    public void clearDropsTheEntryAndThreeInARowRestoreTheDefaults() {
        G.bx = 40;
        G.pk = 30f;
        // Two Clear taps leave bx at 40, and the third restores every default.
        tap(14);
        tap(14);
        assertEquals(40, G.bx);
        tap(14);
        assertEquals(20, G.bx);
        assertEquals(50f, G.pk, 0);
        tap(17);
        draw();
        tap(31);
        tap(4);
        assertEquals("4", view.texEdit);
        tap(14);
        assertEquals("", view.texEdit);
    }

    @Test
    public void commaWithNoFieldOpenCyclesTheDecimalPlaces() {
        // The comma steps the decimal places 0, 1, 2, then back to 0.
        tap(11);
        assertEquals(1, G.decimais);
        tap(11);
        assertEquals(2, G.decimais);
        tap(11);
        assertEquals(0, G.decimais);
    }

    @Test
    public void geometryCalls() {
        // The diagonals meet at (2, 2), and the horizontal y=3 with the vertical x=2 meet at (2,
        // 3).
        assertEquals(2f, view.interX(0, 0, 2, 2, 0, 4, 4, 0), 1e-6);
        assertEquals(2f, view.interY(0, 0, 2, 2, 0, 4, 4, 0), 1e-6);
        assertEquals(2f, view.interX(0, 3, 5, 3, 2, 0, 2, 6), 0);
        assertEquals(3f, view.interY(0, 3, 5, 3, 2, 0, 2, 6), 0);
        // With margin 5, limX1 becomes 15 and limY2 becomes 45, while oriX1 keeps 10.
        view.limpa(10, 20, 30, 40, 5);
        assertEquals(15f, G.limX1, 0);
        assertEquals(45f, G.limY2, 0);
        assertEquals(10f, G.oriX1, 0);
        G.raio3 = 100;
        G.x[1] = 50;
        G.z[1] = 200;
        // With raio3 100, x 50 and z 200, the expected results are 25, then 50 once pos3Pro is
        // 200, then -25 with z at 0.
        assertEquals(25f, view.x3c(1), 1e-5);
        G.pos3Pro = 200;
        assertEquals(50f, view.x3c(1), 0);
        G.z[1] = 0;
        assertEquals(-25f, view.x3c(1), 1e-5);
        ShadowLog.clear();
        // dial() is expected to write its message under the tag "info".
        view.dial();
        assertEquals("something", ShadowLog.getLogsForTag("info").get(0).msg);
    }
}
