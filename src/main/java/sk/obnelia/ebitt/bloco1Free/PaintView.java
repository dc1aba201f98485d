/*
 * Sizes the reinforcement of a pile cap from values read from G, lays out an on-screen keypad, and
 * draws one of four screens in a single onDraw pass: a scrolled 2D sheet, an oblique 3D view or
 * one of two input forms. Each frame runs in a fixed order: view-relative sizes, keypad
 * rectangles, bar and stirrup counts, the branch chosen by G.tela, then the keypad again over
 * white strips. It ends with postInvalidate, so the next frame follows at once. onTouch only
 * changes fields and G values such as scroll steps, zoom, typed text and the current screen, and
 * leaves all drawing to the next frame. Loop counters and scratch values are fields shared by both
 * methods, so a value left behind by one step can be read by a later one.
 */
package sk.obnelia.ebitt.bloco1Free;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Draws the pile cap screens. G.tela 1 gives the plan, section and bar tables, 2 a 3D view, 17 the
 * dimensions input and 19 the conditions input, always with the on-screen keypad. All sizes and
 * bar counts are recomputed on every draw.
 *
 * A drawing view that turns touches into button presses, number entry, scrolling and zoom. Its
 * state is shared through G.
 */
public class PaintView extends View implements View.OnTouchListener {

    /**
     * Kept so Toast messages can be shown from both onDraw and onTouch.
     */
    Context _context;
    float Delta, comprimento = 0, vaoZero = 0;
    float L1x, L1y, L2x, L2y, L3x, L3y, L4x, L4y;
    float a1, a2, a3, a4, a5, a6, a7, a8;
    int alt1, alt2;
    float as, au;
    int aumentando;
    float aux1, aux2, aux3, aux4, aux5, aux6, aux7, aux8, aux9;
    float moveX;
    float moveY;
    float move2X;
    float move2Y;
    float mX2, mX2up, mXup, mY2, mY2up, mYup;
    int marca;
    float escVer;
    float escHor;
    float eH, eV;
    /**
     * Scroll position of the plan sheet, counted in steps. onDraw multiplies each by tamCelY to
     * get the pixel offsets x3 and y3. Both are clamped to G.numLat and G.numLog whenever those
     * are recomputed. Example: vaoAtual 2 with tamCelY 37 shifts the drawing 74 px left.
     */
    int vaoAtual = 0, verticalAtual = 0;
    float areaNominal;
    /**
     * Keys are a twelfth of the width and a sixth of the height. Cells are the zoom text size
     * times 2.5, and they also serve as the scroll step and the drag threshold in onTouch.
     */
    float tamButX = 0, tamButY = 0, tamCelX = 0, tamCelY = 0;

    /**
     * Loop counters kept as fields, assigned by both onDraw and onTouch. Some steps read the value
     * a loop left behind: the 3D labels set i to numeroP*10, and the Enter handler uses i after
     * its loop ends.
     */
    int i = 0, j = 0, k = 0, l = 0, ii = 0;

    float xa, xb, xc, xd, xe, xf, xMeio, xg2, guardaImin, fyd, fcd,
            h1, h2, h3, ya, yb, yc, yd, ye, yf, yMeio, yg2, finalVertical, finalHorizontal, wid = 0, hei = 0, bwUtil;
    float xa2, xb2, xc2, xd2, xe2, xf2, ya2, yb2, yc2, yd2, ye2, yf2;
    /**
     * Layout points of the plan, section and tables in pixels, refilled every frame. y17 is also
     * read by onTouch, and by the next frame before it is set again.
     */
    float x0, x1, x2, x3, x4, x5, x6, x7, x11, x12, x16, x17;
    float y0, y1, y2, y3, y4, y5, y6, y7, y8, y9, y10, y11, y12, y13, y14, y15, y16, y17;
    int h, z;
    float[] res = new float[31];
    int[] pos = new int[31];
    float[] ps = new float[31];
    float[] acF = new float[31];
    float[] dcF = new float[31];
    float[] acB = new float[31];
    float[] dcB = new float[31];
    float mx, my, piX1, piX2, piY1, piY2;
    float metade, pfX1, pfX2, pfY1, pfY2;
    /**
     * Key and field rectangles by slot number: xs and ys are the left and top edges, xi and yi the
     * right and bottom edges. Slots 1 to 20 come from the keypad layout, 29 is the edit box, and
     * 31 to 36 are the form fields. A zeroed slot can never be hit, because the touch test uses
     * strict comparisons.
     */
    float[] xi = new float[50];
    float[] xs = new float[50];
    float[] yi = new float[50];
    float[] ys = new float[50];
    int ladoX;
    int ladoY;
    int retoX;
    int retoY;
    int dobra;
    String bitolaX;
    String bitolaY;
    int bitoX;
    int bitoY;
    int numeroX;
    int numeroY;
    int espacamentoX;
    int espacamentoY;

    /**
     * Key captions by slot. Slots 18 and 20 get none and are not drawn.
     */
    String[] tex = new String[35];
    float[] xP = new float[20];
    float[] yP = new float[20];
    /**
     * Highlight countdown per key. A touch sets it to 20 (13 for Enter), and each frame outlines
     * the key and subtracts 1 until it reaches 0.
     */
    int[] apertado = new int[35];
    /**
     * 0 while nothing is being typed. Otherwise it names the field whose value Enter will commit:
     * 31 to 36 on the two forms, 1 or 2 for the other entries.
     */
    int editando = 0;
    /**
     * Digits typed so far, with '.' as the decimal mark so Float.parseFloat can read it. Cleared
     * after every commit and every Clear.
     */
    String texEdit = "";
    /**
     * Toggled between 1 and -1 by key 12. Only the G.a entries are multiplied by it; the form
     * fields just show a leading '-' while typing.
     */
    int sinal = 1;
    /**
     * Set to 1 once a decimal point is typed, so a second one is refused. Reset together with
     * texEdit.
     */
    int virgulaUsando = 0;
    String ultimo = "";
    String ponto = ".";
    /**
     * Last and previous key slots. Enter and Clear compare them to tell a repeated press from a
     * first one.
     */
    int ultima = 0;
    int penultima = 0;
    float maiorQ = 0, maiorM = 0;
    int x = 15, y = 85;

    float tamLetra2, tamLetra3;
    float lado;
    int tipo = 1, soma = 1;
    float tamLetra = 10;
    float delta = 1;

    Paint mPaint = new Paint();
    Paint mPainte = new Paint();
    Paint paint = new Paint();
    Paint tPaint = new Paint();
    Paint rPaint = new Paint();
    Paint tPaint2 = new Paint();
    Paint tPaint3 = new Paint();
    Paint tPaintZoon = new Paint();
    Paint tPaint4 = new Paint();
    Paint apertadoCor = new Paint();
    Paint tWhite = new Paint();
    Paint ferro = new Paint();
    /**
     * Touch history: each ACTION_DOWN shifts mX into nX, nX into oX and oX into pX, and the same
     * for the y values.
     */
    float mY = -100, mX = -100, nY = 0, nX = 0, oY = 0, oX = 0, pY = 0, pX = 0;
    String s = "teste";
    TextView mTVCoordinates = null;
    Paint mpaint = new Paint();
    Paint bpaint = new Paint();
    Paint paintGray = new Paint();
    Paint paint2 = new Paint();

    // Configures the colors, sizes and styles of the paints used for drawing.
    public PaintView(Context c, AttributeSet attrs) {
        super(c, attrs);
        _context = c;

        // Line, fill and text colors. tPaintZoon is the label paint whose size follows the zoom.
        mpaint.setColor(Color.RED);
        bpaint.setColor(Color.BLUE);
        paintGray.setColor(Color.GRAY);
        paint2.setColor(Color.GREEN);
        mPainte.setColor(Color.CYAN);
        mPaint.setColor(Color.LTGRAY);
        tPaint.setColor(Color.BLUE);
        rPaint.setColor(Color.RED);
        tPaint2.setColor(Color.GREEN);
        tPaint3.setColor(Color.BLUE);
        tPaintZoon.setColor(Color.BLUE);
        tPaint4.setColor(Color.GREEN);
        tWhite.setColor(Color.WHITE);
        apertadoCor.setColor(Color.BLUE);
        ferro.setColor(Color.DKGRAY);

        // Starting text sizes. onDraw sets them again from the view size each frame; tPaintZoon
        // follows G.zoon both here and there.
        tPaint.setTextSize(15);
        tPaint2.setTextSize(15);
        tPaint3.setTextSize(15);
        // Zoom text size is G.zoon plus 15: zoon 0 gives 15, and the 3D preset -4 gives 11.
        tPaintZoon.setTextSize(G.zoon + 15);
        tPaint4.setTextSize(15);

        paint2.setTextSize(30);
        mpaint.setStyle(Style.FILL);
        mpaint.setStrokeWidth(3);
        rPaint.setStrokeWidth(3);
        rPaint.setStyle(Style.STROKE);

        bpaint.setStyle(Style.FILL);
        bpaint.setStrokeWidth(3);

        tWhite.setStyle(Style.FILL);
        paintGray.setStyle(Style.FILL);
        paintGray.setStrokeWidth(3);

        FontMetrics fm = new FontMetrics();

        paint2.setTextAlign(Align.CENTER);
        paint2.getFontMetrics(fm);

        tPaint.getFontMetrics(fm);
        tPaint.setStyle(Style.STROKE);
        ferro.setStyle(Style.STROKE);
        tPaint2.getFontMetrics(fm);
        tPaint2.setStyle(Style.STROKE);
        tPaint4.setStrokeWidth(3);
        apertadoCor.setStrokeWidth(3);
        tPaint3.getFontMetrics(fm);
        tPaint3.setStyle(Style.STROKE);
        tPaintZoon.getFontMetrics(fm);
        tPaintZoon.setStyle(Style.STROKE);
        tPaint4.getFontMetrics(fm);
        tPaint4.setStyle(Style.STROKE);
    }

    float area;
    float areaL;
    float areaP;
    float areaE;
    int bitolaEscolhida;
    String bitolaE;
    String bitolaL;
    String bitolaP;
    int b1, b2, b3;
    int bito1;
    int bito2;
    int bito3;
    int bitoE;
    int bitoL;
    int bitoP;
    float numero;
    /**
     * numeroE, numeroL and numeroP are the counts per bar mark. numeroN is scratch for the
     * candidate count during the gauge searches.
     */
    int numeroE, numeroL, numeroN, numeroP;
    float espacamento;
    int espacamentoE, espacamentoL, espacamentoP;
    int duploE;
    /**
     * Bend offset of the main bars, derived from the chosen gauge index k. It moves the bend
     * points in 3D and shortens the straight lengths in the bar details.
     */
    int raioL, raioP;
    float ld23;
    int compE, compL, compP, hMenor;

    double arg0, arg1, yy0, yy1, yy2;
    float escala, escala3D;
    int leng, cal1, cal2, cal3;
    float distancia;
    float coeficiente;

    float deltaMx;
    float deltaMy;
    float ld34;
    float m, m1, m1d, m2, m2d, m3, md, n, d, da, i2, r1;
    float p1, p2, p3, pd;
    int dai, di, distA, distB, distC, nn;
    /**
     * distancia1 keeps the stirrup limit from the last frame; the bar spacings read it before it
     * is refreshed.
     */
    int distancia1, escolhida, escolhida2, auxLadoX;
    float auxP1, auxP2, auxP3, auxP4, auxP5, auxP6, auxP7, auxP8, auxP9, auxPX, auxPY;

    float auxX, auxY;
    String t1, t2, t3, t4;

    float sga, sgb, sgc;
    float sum;
    int peri, nPer;

    float total;
    double fi0, fi1;
    /**
     * Rotation in degrees for upright text. Each rotate by ang is undone by -ang around the same
     * point.
     */
    int ang = -90;

    int decimais;

	/**
	 * Wraps Log.i with the tag "info". out calls toString on its argument, so a null message
	 * throws NullPointerException.
	 */
	public static final class Debug {
		private Debug() {
		}

		/** Manda uma mensagem qualquer para o LogCat */
		public static void out(final Object msg) {
			Log.i("info", msg.toString());
		}
	}

	/**
	 * Builds the whole frame: sizes from the view, keypad rectangles, the reinforcement choice
	 * from G, the branch for the current screen, then the keypad on top. It writes G.numLat,
	 * G.numLog, G.escala3, G.somaX, G.somaY, G.peso and bar slots of G.x and G.z, which onTouch
	 * and later frames read.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// medida do lado de menor dimensao da tela
		lado = getWidth();
		if (getHeight() < lado) {
			lado = getHeight();
		}
		// Text sizes scale with the shorter side. A 1280 by 720 view gives lado 720, tamLetra 45
		// and tamLetra3 36.
		tamLetra = lado / 16;

		paint2.setTextSize(lado / 8);
		tamLetra3 = tamLetra / 5 * 4;

		tPaint.setTextSize(tamLetra);
		tPaint2.setTextSize(tamLetra - 1);
		tPaint3.setTextSize(tamLetra - 3);
		tPaintZoon.setTextSize(G.zoon + 15);
		tPaint4.setTextSize(tamLetra);

		// After removing 54 px, lado 720 becomes 666, and the paint2 text size becomes 666 / 6 =
		// 111 px.
		lado = lado - 54;

		tamLetra2 = lado / 6;

		paint2.setTextSize(tamLetra2);

		wid = getWidth();
		hei = getHeight();

		// Example for 1280 by 720: keys are about 106.7 px wide and 120 px tall.
		tamButX = wid / 12;
		tamButY = hei / 6;

		// Cell size and drawing scale follow the zoom text: size 15 gives 37 px cells and escala
		// 3.7 px per unit.
		tamCelX = (int) (tPaintZoon.getTextSize() * 2.5);
		tamCelY = (int) (tPaintZoon.getTextSize() * 2.5);

		escala = tamCelY / 10;

		h1 = tPaintZoon.getTextSize();

		// Plan origin: one and a half tamLetra3 in from the left, and one zoom line below
		// tamLetra3 from the top. This keeps the plan clear of the scrollbar strips drawn in the
		// first tamLetra3 of each edge.
		x1 = tamLetra3 * 3 / 2;

		y1 = tamLetra3 + h1;

		metade = 20;

		if (G.lado > metade) {
			metade = G.lado;
		}

		// Block side from the pile: half the pile side plus 15, doubled, but never below either
		// column side. Example: G.lado 20 gives dai 25 and ladoY 50; with G.by 60 it becomes 60.
		dai = G.lado / 2 + 15;
		ladoY = dai * 2;

		if (ladoY < G.by) ladoY = G.by;
		if (ladoY < G.bx) ladoY = G.bx;
		ladoX = ladoY;

		// d starts at ladoY − 5, so h, which adds the 5 back, starts equal to ladoY. After
		// rounding, d stays at h − 5. Example: ladoY 50 gives h 50, d 45 and metade 25.
		d = ladoY - 5;
		h = (int) d + 5;
		// Heights that are not a multiple of 10 round up to the next one. ladoY 60 keeps h = 60;
		// ladoY 65 gives 70. ladoY and ladoX then take h, so the block is h by h in plan and h
		// tall, and metade is half of that side.
		if (h % 10 != 0) h = h / 10 * 10 + 10;
		d = h - 5;
		ladoY = h;
		ladoX = ladoY;
		metade = ladoX / 2;

		alt1 = (int) (G.espaco * 1.414f / 2);
		alt2 = (int) (G.espaco * 0.25f);
		aux1 = metade / 0.866f;
		auxLadoX = (int) aux1;
		aux2 = aux1 / 2;

		// The plan extent is needed here already, because G.numLat below is computed from it. The
		// same corners are set again further down.
		x2 = ladoX * escala + x1;
		y2 = ladoY * escala + y1;

		x4 = x1 + (ladoX / 2 - G.by / 2) * escala;
		x5 = x4 + G.by * escala;

		y4 = y1 + (metade + G.espaco / 2 - G.bx / 2) * escala;
		y5 = y4 + G.bx * escala;

		// Horizontal scroll range in steps: by how much x2 + y2 + 3·h1, plus the right key columns
		// and the strip, exceeds the width, in cells, plus 2, floored at 0. Example: an excess of
		// 200 px with 37 px cells gives int(5.4 + 2) = 7.
		G.numLat = (int) ((x2 + y2 + 3 * h1 - wid + tamLetra3 + tamButX * 2) / tamCelY + 2);
		if (G.numLat < 0) G.numLat = 0;
		if (vaoAtual > G.numLat) vaoAtual = G.numLat;

		// G.numLog here uses y17 as the previous plan draw left it (0 before the first one). The
		// 2D branch recomputes it once y17 is set for this frame, and clamps verticalAtual
		// again there.
		G.numLog = (int) ((y17 + 22 * h1 - hei + tamLetra3 + tamButY) / tamCelY + 2);
		if (G.numLog < 0) G.numLog = 0;
		if (verticalAtual > G.numLog) verticalAtual = G.numLog;

		// Calculo as posicoes dos botoes...
		for (i = 1; i <= 12; ++i) {
			xs[i] = (i - 1) * tamButX;
			ys[i] = hei - tamButY;
			xi[i] = i * tamButX;
			yi[i] = hei;
		}

		// Fills slots 15 to 20 as a two-column grid at the top right. Row i and column j give slot
		// 19 − 2(i − 1) + (j − 1): the top row holds 19 and 20, the next 17 and 18, the third 15
		// and 16. Most of these are moved below; 18 and 20 keep their places.
		for (i = 1; i <= 3; ++i) {
			for (j = 1; j <= 2; ++j) {
				k = 19 - (i - 1) * 2 + (j - 1);
				xs[k] = wid - (3 - j) * tamButX;
				ys[k] = (i - 1) * tamButY;
				xi[k] = wid - (2 - j) * tamButX;
				yi[k] = i * tamButY;
			}
		}

		// Enter (13) sits just above keys 11 and 12 and spans both columns. xi[16] still holds the
		// full width from the grid, which is why it is read here, before slot 16 is rebuilt.
		xs[13] = xs[11];
		ys[13] = ys[11] - tamButY;
		xi[13] = xi[16];
		yi[13] = ys[12];

		// Clear (14), then 15, 17 and 19 each stack one key height higher on the same two columns.
		xs[14] = xs[13];
		ys[14] = ys[13] - tamButY;
		xi[14] = xi[13];
		yi[14] = ys[13];

		xs[15] = xs[14];
		ys[15] = ys[14] - tamButY;
		xi[15] = xi[14];
		yi[15] = ys[14];

		xs[17] = xs[15];
		ys[17] = ys[15] - tamButY;
		xi[17] = xi[15];
		yi[17] = ys[15];

		xs[19] = xs[17];
		ys[19] = ys[17] - tamButY;
		xi[19] = xi[17];
		yi[19] = ys[17];

		// Button 15 is narrowed only after 17 and 19 copied its right edge above, so
		// those two keep the full two-column width. Button 16 takes the freed right half on the
		// same row as 15.
		xi[15] = xi[15] - tamButX;
		xs[16] = xi[15];
		ys[16] = ys[14] - tamButY;
		xi[16] = xi[14];
		yi[16] = ys[14];

		for (i = 1; i <= 9; ++i) {
			tex[i] = String.valueOf(i);
		}
		// Key 11 shows a comma, but onTouch appends '.' for it. Key 12 switches between the plan
		// and the 3D view.
		tex[10] = "0";
		tex[11] = ",";
		tex[12] = "2/3D"; // 2D ou 3D
		tex[13] = "Enter";
		tex[14] = "Clear";
		tex[15] = "+";
		tex[16] = "-";
		tex[17] = "Dimensões";
		tex[19] = "Condições";

		pd = G.pk * G.gp;
		fcd = G.fck / G.gc;
		fyd = G.fyk / G.gy;
		cal1 = G.bx + G.by;
		cal2 = cal1 * cal1;
		// Value that drives the main bar count, from G.pk, G.gp and the material values. With the
		// defaults (gp 1.4, pk 50, fck 2, gc 1.4, fyk 50, gy 1.15) it is 8400 / 156.2 ≈ 53.8, and
		// × 0.004 ≈ 0.215.
		areaP = 120 * G.gp * G.pk / (85 * G.fck / G.gc + 0.8f * G.fyk / G.gy);
		areaP = areaP * 0.004f;

		numero = (G.espaco / 2 - G.bx / 2) / 2 / (d + 5);

		if (numero > 1) numero = 1;
		numero = numero * G.pk / 2;

		// armadura principal
		k = 3;
		numeroN = (int) (areaP / G.biA[k]) + 1;

		if (numeroN > 10) {
			k = 4;
			numeroN = (int) (areaP / G.biA[k]) + 1;
			if (numeroN > 12) {
				k = 5;
				numeroN = (int) (areaP / G.biA[k]) + 1;
			}
		}
		if (k == 0 && marca < 3) {
			Toast.makeText(_context, "erro na principal", Toast.LENGTH_SHORT).show();
			++marca;
		}

		// raioP follows k: 12, 14, 17 or 19 for indices 6 to 9, and 0 otherwise.
		raioP = 0;

		if (k == 6) raioP = 12;
		if (k == 7) raioP = 14;
		if (k == 8) raioP = 17;
		if (k == 9) raioP = 19;

		// distancia1 is assigned below, so espacamentoP and espacamentoL get the value from the
		// previous draw (0 on the first).
		espacamentoP = distancia1;
		bitoP = k;
		bitolaP = G.bi[k];
		// Two bars go to mark N2 on every frame. N1 starts at 2 and grows by 2, up to 10, while
		// more than 2 bars remain. Example: 9 bars leave 7, then N1 grows to 4, 6 and 8 as the
		// remainder drops to 5, 3 and 1.
		numeroP = 2;
		bitolaL = G.bi[k];
		bitoL = k;
		espacamentoL = distancia1;
		numeroL = 2;
		numeroN = numeroN - 2;
		if (numeroN > 2) {numeroL = 4; numeroN = numeroN - 2;}
		if (numeroN > 2) {numeroL = 6; numeroN = numeroN - 2;}
		if (numeroN > 2) {numeroL = 8; numeroN = numeroN - 2;}
		if (numeroN > 2) {numeroL = 10; numeroN = numeroN - 2;}

		// estribos
		areaE = 0.004025f * G.pk * (ladoY - G.bx) / d;
		k = 0;
		duploE = 1;
		// Picks the first stirrup gauge index from 2 to 4 whose count (at least 4) fits within (h
		// − 5) / 10 + 1, computed with integer division. Setting i to 4 ends the loop. Example: h
		// 50 allows 5, so a count of 4 at index 2 picks index 2.
		for (i = 2; i <= 4; ++i) {
			numeroN = (int) (areaE / G.biA[i]) + 1;
			if (numeroN < 4) numeroN = 4;
			distancia = (h - 5) / 10 + 1;
			if (numeroN <= distancia) {
				k = i;
				i = 4;
			}
		}
		// When no index fits, at most three warnings are shown per switch into 3D, since key 12
		// resets marca there. The choice then falls to index 4 with 4 stirrups just below.
		if (k == 0) {
			k = 5;
			if (marca < 3) {
				Toast.makeText(_context, "erro no estribo", Toast.LENGTH_SHORT).show();
				++marca;
			}
		}
		distancia1 = (int) distancia;
		espacamentoE = distancia1;
		if (k > 4) {
			k = 4;
			numeroN = 4;
		}
		bitoE = k;

		bitolaE = G.bi[k];
		numeroE = numeroN;

		// Keeps numeroE - 1 above zero, since it divides the 3D and section stirrup spacing.
		if (numeroE < 2) {numeroE = 2;}

		distancia = G.lado * 1.41f;

		escala = tamCelY / 10;

		h1 = tPaintZoon.getTextSize();

		x1 = tamLetra3 * 3 / 2;

		y1 = tamLetra3 + h1;

		distA = (int) (1.1547f * metade);
		distB = G.espaco + distA;
		distC = (int) (0.577f * G.espaco) + (int) (0.289f * G.espaco);

		alt1 = (int) (G.espaco * 1.414f / 2);

		aux1 = metade;
		aux2 = aux1 / 2;

		// Plan square from (x1, y1) to (x2, y2). Example: ladoX 50 at escala 3.7 makes it 185 px
		// wide.
		x2 = ladoX * escala + x1;
		y2 = ladoY * escala + y1;

		// Column rectangle centred in the plan, G.by wide and G.bx tall. Halving uses integer
		// division: ladoY 50 with G.bx 25 gives an offset of 25 − 12 = 13 units.
		x4 = x1 + (ladoX / 2 - G.by / 2) * escala;
		x5 = x4 + G.by * escala;
		y4 = y1 + (ladoY / 2 - G.bx / 2) * escala;
		y5 = y4 + G.bx * escala;

		// deslocamento da rolagem
		y3 = verticalAtual * tamCelY;
		x3 = vaoAtual * tamCelY;

		// Pile centre, metade in from the left and bottom edges of the plan. The pile circle is
		// drawn around it.
		y6 = y2 - metade * escala;
		x6 = x1 + aux1 * escala;
		x7 = x6 + alt1 * 2 * escala;
		y7 = y6;
		x0 = x6;
		// y0 lies metade below the top edge and y6 metade above the bottom edge. Since ladoY is
		// twice metade, both fall on the middle of the side.
		y0 = y1 + metade * escala;

		// Plan corners: a is top left, b top right, e bottom left and f bottom right.
		xa = x1;
		ya = y1;

		xb = x2;
		yb = y1;

		xc = (x6 + x7) / 2;
		yc = (y0 + y7) / 2;

		xe = x1;
		ye = y2;

		xf = x2;
		yf = y2;

		// desenho 3D do bloco
		if (G.tela == 2) {
			escala3D = getHeight() / 4 / h;

			// Block corners: points 1 to 4 lie on the face z = 0 and points 5 to 8 on z = −ladoY,
			// with y 0 at the bottom and −h at the top. Points 9 to 12 outline the column on the
			// top face, and 13 to 16 repeat that outline G.by higher.
			G.x[1] = 0;
			G.y[1] = 0;
			G.z[1] = 0;

			G.x[2] = 0;
			G.y[2] = -h;
			G.z[2] = 0;

			G.x[3] = ladoX;
			G.y[3] = -h;
			G.z[3] = 0;

			G.x[4] = ladoX;
			G.y[4] = 0;
			G.z[4] = 0;

			G.x[5] = 0;
			G.y[5] = 0;
			G.z[5] = -ladoY;

			G.x[6] = 0;
			G.y[6] = -h;
			G.z[6] = -ladoY;

			G.x[7] = ladoX;
			G.y[7] = -h;
			G.z[7] = -ladoY;

			G.x[8] = ladoX;
			G.y[8] = 0;
			G.z[8] = -ladoY;

			G.x[9] = ladoX / 2 - G.bx / 2;
			G.y[9] = -h;
			G.z[9] = -(ladoY / 2 - G.by / 2);

			G.x[10] = ladoX / 2 - G.bx / 2;
			G.y[10] = -h;
			G.z[10] = -(ladoY / 2 + G.by / 2);

			G.x[11] = ladoX / 2 + G.bx / 2;
			G.y[11] = -h;
			G.z[11] = -(ladoY / 2 + G.by / 2);

			G.x[12] = ladoX / 2 + G.bx / 2;
			G.y[12] = -h;
			G.z[12] = -(ladoY / 2 - G.by / 2);

			G.x[13] = ladoX / 2 - G.bx / 2;
			G.y[13] = -(h + G.by);
			G.z[13] = -(ladoY / 2 - G.by / 2);

			G.x[14] = ladoX / 2 - G.bx / 2;
			G.y[14] = -(h + G.by);
			G.z[14] = -(ladoY / 2 + G.by / 2);

			G.x[15] = ladoX / 2 + G.bx / 2;
			G.y[15] = -(h + G.by);
			G.z[15] = -(ladoY / 2 + G.by / 2);

			G.x[16] = ladoX / 2 + G.bx / 2;
			G.y[16] = -(h + G.by);
			G.z[16] = -(ladoY / 2 - G.by / 2);

			// Bounding box of the projections of points 1 to 15 through x3 and y3. The ±9999
			// starting values give way to any projected value inside that range.
			aux1 = -9999;
			aux2 = 9999;
			aux3 = -9999;
			aux4 = 9999;

			for (i = 1; i <= 15; i++) {
				if (aux1 < x3(i)) aux1 = x3(i);
				if (aux2 > x3(i)) aux2 = x3(i);
				if (aux3 < y3(i)) aux3 = y3(i);
				if (aux4 > y3(i)) aux4 = y3(i);
			}

			// Offsets that move the smallest projected x and y to 5. Example: a minimum x3 of −30
			// gives somaX 35.
			G.somaX = -aux2 + 5;
			G.somaY = -aux4 + 5;

			aux5 = aux1 - aux2;
			aux6 = aux3 - aux4;

			// Scale that fits the box into the width minus two key columns and the height minus
			// one key row, taking the smaller fit. Example: 1066.7 / (200 + 5) ≈ 5.2 against 600 /
			// (150 + 5) ≈ 3.87 keeps 3.87.
			G.escala3 = (wid - 2 * tamButX) / (aux5 + 5);
			if ((hei - tamButY) / (aux6 + 5) < G.escala3) {
				G.escala3 = (hei - tamButY) / (aux6 + 5);
			}

			// pontos dos estribos
			a4 = G.biT[bitoE];
			// First stirrup ring: the four top corners, each moved G.c inward along every axis, so
			// the ring lies G.c inside the top face in slots 41 to 44.
			a6 = G.c;
			a7 = G.c + raioP;

			G.x[41] = G.x[2] + a6;
			G.y[41] = G.y[2] + a6;
			G.z[41] = G.z[2] - a6;

			G.x[42] = G.x[6] + a6;
			G.y[42] = G.y[6] + a6;
			G.z[42] = G.z[6] + a6;

			G.x[43] = G.x[7] - a6;
			G.y[43] = G.y[7] + a6;
			G.z[43] = G.z[7] + a6;

			G.x[44] = G.x[3] - a6;
			G.y[44] = G.y[3] + a6;
			G.z[44] = G.z[3] - a6;

			// The other numeroE − 1 rings copy the first, each a5 lower; a5 spreads h − 2·G.c −
			// raioP over the gaps. Ring i fills slots 4i + 41 to 4i + 44. Example: h 50, G.c 5,
			// raioP 0 and 4 rings give a5 ≈ 13.3, with rings at y −45, −31.7, −18.3 and −5.
			a5 = h - G.c * 2 - raioP;
			a5 = a5 / (numeroE - 1);
			for (i = 1; i <= numeroE - 1; ++i) {
				for (j = 1; j <= 4; ++j) {
					G.x[j + 40 + i * 4] = G.x[j + 40];
					G.y[j + 40 + i * 4] = G.y[j + 40] + a5 * i;
					G.z[j + 40 + i * 4] = G.z[j + 40];
				}
			}

			// pontos das barras
			a4 = G.biT[bitoP];
			a6 = G.c;
			a7 = raioP;
			// Each bar owns ten slots, 61+10i to 70+10i. The x and z of slots 61 and 70 come from
			// the plan branch (N2, N1), so the 3D view shows bar positions from the last time
			// G.tela was 1. Slots 62–69 are the bends, placed a7 (raioP) in from the ends.
			for (i = 0; i <= numeroP - 1; ++i) {
				G.y[i * 10 + 61] = G.y[2] + a6;
				G.x[i * 10 + 62] = G.x[i * 10 + 61];
				G.y[i * 10 + 62] = G.y[1] - a6 - a7;
				G.z[i * 10 + 62] = G.z[i * 10 + 61];
				G.x[i * 10 + 64] = G.x[i * 10 + 61];
				G.y[i * 10 + 64] = G.y[1] - a6;
				G.z[i * 10 + 64] = G.z[i * 10 + 61];
				G.y[i * 10 + 70] = G.y[2] + a6;
				G.x[i * 10 + 69] = G.x[i * 10 + 70];
				G.y[i * 10 + 69] = G.y[1] - a6 - a7;
				G.z[i * 10 + 69] = G.z[i * 10 + 70];
				G.x[i * 10 + 67] = G.x[i * 10 + 70];
				G.y[i * 10 + 67] = G.y[1] - a6;
				G.z[i * 10 + 67] = G.z[i * 10 + 70];
				G.x[i * 10 + 63] = G.x[i * 10 + 62] + a7;
				G.y[i * 10 + 63] = G.y[i * 10 + 62];
				G.z[i * 10 + 63] = G.z[i * 10 + 62] - a7;
				G.x[i * 10 + 65] = G.x[i * 10 + 64] + a7;
				G.y[i * 10 + 65] = G.y[i * 10 + 64];
				G.z[i * 10 + 65] = G.z[i * 10 + 64] + a7;
				G.x[i * 10 + 68] = G.x[i * 10 + 69] - a7;
				G.y[i * 10 + 68] = G.y[i * 10 + 69];
				G.z[i * 10 + 68] = G.z[i * 10 + 69] + a7;
				G.x[i * 10 + 66] = G.x[i * 10 + 67] - a7;
				G.y[i * 10 + 66] = G.y[i * 10 + 67];
				G.z[i * 10 + 66] = G.z[i * 10 + 67] - a7;
			}
			// The N1 bars use the same ten slots per bar, with the x and z bend offsets mirrored
			// in sign.
			for (i = numeroP; i <= numeroL + numeroP - 1; ++i) {
				G.y[i * 10 + 61] = G.y[2] + a6;
				G.x[i * 10 + 62] = G.x[i * 10 + 61];
				G.y[i * 10 + 62] = G.y[1] - a6 - a7;
				G.z[i * 10 + 62] = G.z[i * 10 + 61];
				G.x[i * 10 + 64] = G.x[i * 10 + 61];
				G.y[i * 10 + 64] = G.y[1] - a6;
				G.z[i * 10 + 64] = G.z[i * 10 + 61];
				G.y[i * 10 + 70] = G.y[2] + a6;
				G.x[i * 10 + 69] = G.x[i * 10 + 70];
				G.y[i * 10 + 69] = G.y[1] - a6 - a7;
				G.z[i * 10 + 69] = G.z[i * 10 + 70];
				G.x[i * 10 + 67] = G.x[i * 10 + 70];
				G.y[i * 10 + 67] = G.y[1] - a6;
				G.z[i * 10 + 67] = G.z[i * 10 + 70];
				G.x[i * 10 + 63] = G.x[i * 10 + 62] - a7;
				G.y[i * 10 + 63] = G.y[i * 10 + 62];
				G.z[i * 10 + 63] = G.z[i * 10 + 62] + a7;
				G.x[i * 10 + 65] = G.x[i * 10 + 64] - a7;
				G.y[i * 10 + 65] = G.y[i * 10 + 64];
				G.z[i * 10 + 65] = G.z[i * 10 + 64] + a7;
				G.x[i * 10 + 68] = G.x[i * 10 + 69] + a7;
				G.y[i * 10 + 68] = G.y[i * 10 + 69];
				G.z[i * 10 + 68] = G.z[i * 10 + 69] - a7;
				G.x[i * 10 + 66] = G.x[i * 10 + 67] + a7;
				G.y[i * 10 + 66] = G.y[i * 10 + 67];
				G.z[i * 10 + 66] = G.z[i * 10 + 67] - a7;
			}

			Paint wallpaint = new Paint();
			wallpaint.setColor(Color.GRAY);
			wallpaint.setStyle(Paint.Style.FILL);
			Path wallpath = new Path();

			wallpaint.reset();
			wallpaint.setShader(
					new LinearGradient(
							x(1), y(1), x(1), y(5), Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP));

			// Bottom face (points 1, 5, 8 and 4), filled with a white-to-gray gradient between the
			// screen positions of points 1 and 5.
			wallpath.reset();
			wallpath.moveTo(x(1), y(1));
			wallpath.lineTo(x(5), y(5));
			wallpath.lineTo(x(8), y(8));
			wallpath.lineTo(x(4), y(4));
			wallpath.close();
			canvas.drawPath(wallpath, wallpaint);

			// The twelve edges of the block.
			canvas.drawLine(x(1), y(1), x(2), y(2), tPaint);
			canvas.drawLine(x(2), y(2), x(3), y(3), tPaint);
			canvas.drawLine(x(3), y(3), x(4), y(4), tPaint);
			canvas.drawLine(x(1), y(1), x(4), y(4), tPaint);

			canvas.drawLine(x(5), y(5), x(6), y(6), tPaint);
			canvas.drawLine(x(6), y(6), x(7), y(7), tPaint);
			canvas.drawLine(x(7), y(7), x(8), y(8), tPaint);
			canvas.drawLine(x(5), y(5), x(8), y(8), tPaint);

			canvas.drawLine(x(3), y(3), x(7), y(7), tPaint);
			canvas.drawLine(x(4), y(4), x(8), y(8), tPaint);
			canvas.drawLine(x(2), y(2), x(6), y(6), tPaint);
			canvas.drawLine(x(1), y(1), x(5), y(5), tPaint);

			// The twelve edges of the column prism, from points 9 to 16. They are drawn before
			// slot 16 is reused below.
			canvas.drawLine(x(9), y(9), x(10), y(10), tPaint);
			canvas.drawLine(x(10), y(10), x(11), y(11), tPaint);
			canvas.drawLine(x(11), y(11), x(12), y(12), tPaint);
			canvas.drawLine(x(9), y(9), x(12), y(12), tPaint);

			canvas.drawLine(x(13), y(13), x(14), y(14), tPaint);
			canvas.drawLine(x(14), y(14), x(15), y(15), tPaint);
			canvas.drawLine(x(15), y(15), x(16), y(16), tPaint);
			canvas.drawLine(x(13), y(13), x(16), y(16), tPaint);

			canvas.drawLine(x(9), y(9), x(13), y(13), tPaint);
			canvas.drawLine(x(10), y(10), x(14), y(14), tPaint);
			canvas.drawLine(x(11), y(11), x(15), y(15), tPaint);
			canvas.drawLine(x(16), y(16), x(12), y(12), tPaint);

			Path path = new Path();

			// estacas
			G.x[16] = (G.x[0] + G.x[4]) / 2;
			G.y[16] = G.y[0];
			G.z[16] = (G.z[0] + G.z[5]) / 2;

			// Half the pile side, using integer division: G.lado 21 gives 10.
			aux9 = G.lado / 2;

			G.x[21] = G.x[16] + aux9;
			G.z[21] = G.z[16];
			G.y[21] = G.y[16];

			G.x[22] = G.x[16] + aux9;
			G.z[22] = G.z[16] - aux9;
			G.y[22] = G.y[16];

			G.x[23] = G.x[16];
			G.z[23] = G.z[16] - aux9;
			G.y[23] = G.y[16];

			G.x[24] = G.x[16] - aux9;
			G.z[24] = G.z[16] - aux9;
			G.y[24] = G.y[16];

			G.x[25] = G.x[16] - aux9;
			G.z[25] = G.z[16];
			G.y[25] = G.y[16];

			G.x[26] = G.x[16] - aux9;
			G.z[26] = G.z[16] + aux9;
			G.y[26] = G.y[16];

			G.x[27] = G.x[16];
			G.z[27] = G.z[16] + aux9;
			G.y[27] = G.y[16];

			G.x[28] = G.x[16] + aux9;
			G.z[28] = G.z[16] + aux9;
			G.y[28] = G.y[16];

			// Four quadratic curves, each from one side midpoint to the next and pulled toward a
			// corner, close an approximate circle filled with paint2.
			path.reset();
			path.moveTo(x(21), y(21));
			path.quadTo(x(22), y(22), x(23), y(23));
			path.quadTo(x(24), y(24), x(25), y(25));
			path.quadTo(x(26), y(26), x(27), y(27));
			path.quadTo(x(28), y(28), x(21), y(21));
			canvas.drawPath(path, paint2);

			// The next centres lie metade in from the corners given by points 0 and 4, each with
			// the same eight-point circle around it.
			G.x[16] = G.x[0] + metade;
			G.y[16] = G.y[0];
			G.z[16] = G.z[0] - metade;

			G.x[21] = G.x[16] + aux9;
			G.z[21] = G.z[16];
			G.y[21] = G.y[16];

			G.x[22] = G.x[16] + aux9;
			G.z[22] = G.z[16] - aux9;
			G.y[22] = G.y[16];

			G.x[23] = G.x[16];
			G.z[23] = G.z[16] - aux9;
			G.y[23] = G.y[16];

			G.x[24] = G.x[16] - aux9;
			G.z[24] = G.z[16] - aux9;
			G.y[24] = G.y[16];

			G.x[25] = G.x[16] - aux9;
			G.z[25] = G.z[16];
			G.y[25] = G.y[16];

			G.x[26] = G.x[16] - aux9;
			G.z[26] = G.z[16] + aux9;
			G.y[26] = G.y[16];

			G.x[27] = G.x[16];
			G.z[27] = G.z[16] + aux9;
			G.y[27] = G.y[16];

			G.x[28] = G.x[16] + aux9;
			G.z[28] = G.z[16] + aux9;
			G.y[28] = G.y[16];

			path.reset();
			path.moveTo(x(21), y(21));
			path.quadTo(x(22), y(22), x(23), y(23));
			path.quadTo(x(24), y(24), x(25), y(25));
			path.quadTo(x(26), y(26), x(27), y(27));
			path.quadTo(x(28), y(28), x(21), y(21));
			canvas.drawPath(path, paint2);

			G.x[16] = G.x[4] - metade;
			G.y[16] = G.y[4];
			G.z[16] = G.z[4] - metade;

			G.x[21] = G.x[16] + aux9;
			G.z[21] = G.z[16];
			G.y[21] = G.y[16];

			G.x[22] = G.x[16] + aux9;
			G.z[22] = G.z[16] - aux9;
			G.y[22] = G.y[16];

			G.x[23] = G.x[16];
			G.z[23] = G.z[16] - aux9;
			G.y[23] = G.y[16];

			G.x[24] = G.x[16] - aux9;
			G.z[24] = G.z[16] - aux9;
			G.y[24] = G.y[16];

			G.x[25] = G.x[16] - aux9;
			G.z[25] = G.z[16];
			G.y[25] = G.y[16];

			G.x[26] = G.x[16] - aux9;
			G.z[26] = G.z[16] + aux9;
			G.y[26] = G.y[16];

			G.x[27] = G.x[16];
			G.z[27] = G.z[16] + aux9;
			G.y[27] = G.y[16];

			G.x[28] = G.x[16] + aux9;
			G.z[28] = G.z[16] + aux9;
			G.y[28] = G.y[16];

			path.reset();
			path.moveTo(x(21), y(21));
			path.quadTo(x(22), y(22), x(23), y(23));
			path.quadTo(x(24), y(24), x(25), y(25));
			path.quadTo(x(26), y(26), x(27), y(27));
			path.quadTo(x(28), y(28), x(21), y(21));
			canvas.drawPath(path, paint2);

			G.x[16] = G.x[4] - metade;
			G.y[16] = G.y[4];
			G.z[16] = G.z[4] + metade - ladoX;

			G.x[21] = G.x[16] + aux9;
			G.z[21] = G.z[16];
			G.y[21] = G.y[16];

			G.x[22] = G.x[16] + aux9;
			G.z[22] = G.z[16] - aux9;
			G.y[22] = G.y[16];

			G.x[23] = G.x[16];
			G.z[23] = G.z[16] - aux9;
			G.y[23] = G.y[16];

			G.x[24] = G.x[16] - aux9;
			G.z[24] = G.z[16] - aux9;
			G.y[24] = G.y[16];

			G.x[25] = G.x[16] - aux9;
			G.z[25] = G.z[16];
			G.y[25] = G.y[16];

			G.x[26] = G.x[16] - aux9;
			G.z[26] = G.z[16] + aux9;
			G.y[26] = G.y[16];

			G.x[27] = G.x[16];
			G.z[27] = G.z[16] + aux9;
			G.y[27] = G.y[16];

			G.x[28] = G.x[16] + aux9;
			G.z[28] = G.z[16] + aux9;
			G.y[28] = G.y[16];

			path.reset();
			path.moveTo(x(21), y(21));
			path.quadTo(x(22), y(22), x(23), y(23));
			path.quadTo(x(24), y(24), x(25), y(25));
			path.quadTo(x(26), y(26), x(27), y(27));
			path.quadTo(x(28), y(28), x(21), y(21));
			canvas.drawPath(path, paint2);

			G.x[16] = G.x[0] + metade;
			G.y[16] = G.y[4];
			G.z[16] = G.z[0] + metade - ladoX;

			G.x[21] = G.x[16] + aux9;
			G.z[21] = G.z[16];
			G.y[21] = G.y[16];

			G.x[22] = G.x[16] + aux9;
			G.z[22] = G.z[16] - aux9;
			G.y[22] = G.y[16];

			G.x[23] = G.x[16];
			G.z[23] = G.z[16] - aux9;
			G.y[23] = G.y[16];

			G.x[24] = G.x[16] - aux9;
			G.z[24] = G.z[16] - aux9;
			G.y[24] = G.y[16];

			G.x[25] = G.x[16] - aux9;
			G.z[25] = G.z[16];
			G.y[25] = G.y[16];

			G.x[26] = G.x[16] - aux9;
			G.z[26] = G.z[16] + aux9;
			G.y[26] = G.y[16];

			G.x[27] = G.x[16];
			G.z[27] = G.z[16] + aux9;
			G.y[27] = G.y[16];

			G.x[28] = G.x[16] + aux9;
			G.z[28] = G.z[16] + aux9;
			G.y[28] = G.y[16];

			path.reset();
			path.moveTo(x(21), y(21));
			path.quadTo(x(22), y(22), x(23), y(23));
			path.quadTo(x(24), y(24), x(25), y(25));
			path.quadTo(x(26), y(26), x(27), y(27));
			path.quadTo(x(28), y(28), x(21), y(21));
			canvas.drawPath(path, paint2);

			ferro.setStrokeWidth(G.biT[bitoE] * G.escala3 * 2);
			ferro.setStrokeWidth(G.biT[bitoE] * G.escala3);

			// Each ring is drawn as four lines through its slots, starting at slot 4(i − 1) + 41.
			for (i = 1; i <= numeroE; ++i) {
				canvas.drawLine(x((i - 1) * 4 + 41), y((i - 1) * 4 + 41), x((i - 1) * 4 + 42), y((i - 1) * 4 + 42), ferro);
				canvas.drawLine(x((i - 1) * 4 + 43), y((i - 1) * 4 + 43), x((i - 1) * 4 + 42), y((i - 1) * 4 + 42), ferro);
				canvas.drawLine(x((i - 1) * 4 + 43), y((i - 1) * 4 + 43), x((i - 1) * 4 + 44), y((i - 1) * 4 + 44), ferro);
				canvas.drawLine(x((i - 1) * 4 + 41), y((i - 1) * 4 + 41), x((i - 1) * 4 + 44), y((i - 1) * 4 + 44), ferro);
			}

			// Leader line from the middle of the first ring's edge 41–42, 2·h1 right and up, with
			// the label N3 at its end.
			h1 = tPaintZoon.getTextSize();
			canvas.drawLine((x(41) + x(42)) / 2, (y(41) + y(42)) / 2,
					(x(41) + x(42)) / 2 + 2 * h1,
					(y(41) + y(42)) / 2 - 2 * h1, paint2);

			s = "N3";
			m2 = tPaintZoon.measureText(s);
			canvas.drawText(s, (x(41) + x(42)) / 2 + 2 * h1,
					(y(41) + y(42)) / 2 - 2 * h1, tPaintZoon);

			ferro.setStrokeWidth(G.biT[bitoP] * G.escala3 * 2);
			ferro.setStrokeWidth(G.biT[bitoP] * G.escala3);

			// Each bar draws its straight parts 61–62, 65–66 and 69–70; the bends 62–64–65 and
			// 69–67–66 become curves only when raioP is above 0. With raioP 0, points 62, 64 and
			// 65 coincide, so the straight parts already meet.
			for (i = 0; i <= numeroP - 1; ++i) {
				canvas.drawLine(x(i * 10 + 61), y(i * 10 + 61),
						x(i * 10 + 62), y(i * 10 + 62), ferro);
				canvas.drawLine(x(i * 10 + 65), y(i * 10 + 65),
						x(i * 10 + 66), y(i * 10 + 66), ferro);
				canvas.drawLine(x(i * 10 + 69), y(i * 10 + 69),
						x(i * 10 + 70), y(i * 10 + 70), ferro);

				if (raioP > 0) {
					path.reset();
					path.moveTo(x(i * 10 + 62), y(i * 10 + 62));
					path.quadTo(x(i * 10 + 64), y(i * 10 + 64), x(i * 10 + 65), y(i * 10 + 65));
					canvas.drawPath(path, ferro);

					path.reset();
					path.moveTo(x(i * 10 + 69), y(i * 10 + 69));
					path.quadTo(x(i * 10 + 67), y(i * 10 + 67), x(i * 10 + 66), y(i * 10 + 66));
					canvas.drawPath(path, ferro);
				}
			}

			for (i = numeroP; i <= numeroL + numeroP - 1; ++i) {
				canvas.drawLine(x(i * 10 + 61), y(i * 10 + 61),
						x(i * 10 + 62), y(i * 10 + 62), ferro);
				canvas.drawLine(x(i * 10 + 65), y(i * 10 + 65),
						x(i * 10 + 66), y(i * 10 + 66), ferro);
				canvas.drawLine(x(i * 10 + 69), y(i * 10 + 69),
						x(i * 10 + 70), y(i * 10 + 70), ferro);

				if (raioP > 0) {
					path.reset();
					path.moveTo(x(i * 10 + 62), y(i * 10 + 62));
					path.quadTo(x(i * 10 + 64), y(i * 10 + 64), x(i * 10 + 65), y(i * 10 + 65));
					canvas.drawPath(path, ferro);

					path.reset();
					path.moveTo(x(i * 10 + 69), y(i * 10 + 69));
					path.quadTo(x(i * 10 + 67), y(i * 10 + 67), x(i * 10 + 66), y(i * 10 + 66));
					canvas.drawPath(path, ferro);
				}
			}

			// i is set so that i + 69 and i + 70 are the last two slots of bar numeroP, the first
			// N1 bar, which carries the N1 leader.
			i = numeroP * 10;

			h1 = tPaintZoon.getTextSize();
			canvas.drawLine((x(61) + x(62)) / 2, (y(61) + y(62)) / 2,
					(x(61) + x(62)) / 2 + 2 * h1,
					(y(61) + y(62)) / 2 - 2 * h1, paint2);

			s = "N2";
			m2 = tPaintZoon.measureText(s);
			canvas.drawText(s, (x(61) + x(62)) / 2 + 2 * h1,
					(y(61) + y(62)) / 2 - 2 * h1, tPaintZoon);

			h1 = tPaintZoon.getTextSize();
			canvas.drawLine((x(i + 69) + x(i + 70)) / 2, (y(i + 69) + y(i + 70)) / 2,
					(x(i + 69) + x(i + 70)) / 2 - 2 * h1,
					(y(i + 69) + y(i + 70)) / 2 - 2 * h1, paint2);

			s = "N1";
			m2 = tPaintZoon.measureText(s);
			canvas.drawText(s, (x(i + 69) + x(i + 70)) / 2 - 2 * h1,
					(y(i + 69) + y(i + 70)) / 2 - 2 * h1, tPaintZoon);
		}

		// desenho 2D: planta, cortes e tabelas
		if (G.tela == 1) {

			// Plan outline and column, shifted by the scroll offsets x3 and y3. The pile circle
			// has a radius of G.lado / 2 units.
			canvas.drawLine(xa - x3, ya - y3, xb - x3, yb - y3, tPaint);
			canvas.drawLine(xb - x3, yb - y3, xf - x3, yf - y3, tPaint);
			canvas.drawLine(xf - x3, yf - y3, xe - x3, ye - y3, tPaint);
			canvas.drawLine(xe - x3, ye - y3, xa - x3, ya - y3, tPaint);

			canvas.drawLine(x4 - x3, y4 - y3, x5 - x3, y4 - y3, tPaint);
			canvas.drawLine(x4 - x3, y4 - y3, x4 - x3, y5 - y3, tPaint);
			canvas.drawLine(x5 - x3, y4 - y3, x5 - x3, y5 - y3, tPaint);
			canvas.drawLine(x4 - x3, y5 - y3, x5 - x3, y5 - y3, tPaint);

			canvas.drawCircle(x6 - x3, y6 - y3, G.lado / 2 * escala, mpaint);

			// Bar strokes are the gauge's G.biT entry times escala, so they thicken as the zoom
			// grows.
			a5 = G.biT[bitoE] * escala;
			ferro.setStrokeWidth(a5);

			aux3 = G.c * escala;
			aux4 = G.c / 0.866f / 2 * escala;
			aux5 = G.c * escala;

			// Stirrup outline in plan, inset G.c on each side from the block corners.
			xa2 = xa + aux3; ya2 = ya + aux3;
			xb2 = xb - aux3; yb2 = yb + aux3;
			xc2 = x1 + G.c / 0.866f * escala; yc2 = y6;
			xd2 = x2 - G.c / 0.866f * escala; yd2 = y6;
			xe2 = xe + aux3; ye2 = ye - aux3;
			xf2 = xf - aux3; yf2 = yf - aux3;
			// Desenha o estribo
			canvas.drawLine(xa2 - x3, ya2 - y3, xb2 - x3, yb2 - y3, ferro);
			canvas.drawLine(xb2 - x3, yb2 - y3, xf2 - x3, yf2 - y3, ferro);
			canvas.drawLine(xf2 - x3, yf2 - y3, xe2 - x3, ye2 - y3, ferro);
			canvas.drawLine(xe2 - x3, ye2 - y3, xa2 - x3, ya2 - y3, ferro);

			// A copy of the stirrup is drawn three text lines right of the plan; its side length
			// and total are written there.
			x11 = x2 + h1 * 3;

			// x16 and x17 bound the N2 detail. It starts where the stirrup copy starts and is
			// int((h − 2·G.c) × 1.414) units long: 56 for h 50 and G.c 5.
			x16 = xa2 + x11;
			x17 = x16 + ((int) ((h - 2 * G.c) * 1.414)) * escala;

			// estribo desenhado ao lado
			canvas.drawLine(xa2 - x3 + x11, ya2 - y3, xb2 - x3 + x11, yb2 - y3, ferro);
			canvas.drawLine(xb2 - x3 + x11, yb2 - y3, xf2 - x3 + x11, yf2 - y3, ferro);
			canvas.drawLine(xf2 - x3 + x11, yf2 - y3, xe2 - x3 + x11, ye2 - y3, ferro);
			canvas.drawLine(xe2 - x3 + x11, ye2 - y3, xa2 - x3 + x11, ya2 - y3, ferro);

			// Escrevendo no estribo as medidas
			dobra = (int) ((xf2 - xe2) / escala);

			s = "" + dobra;
			canvas.drawText(s, (xf2 + xe2) / 2 + x11 - x3, yf2 - y3 - h1 / 2, tPaintZoon);
			s = "" + dobra;

			// The text is turned about its own anchor point, and the canvas is turned back at
			// once, so later drawing stays upright.
			canvas.rotate(ang, (xf2 + xb2) / 2 + x11 - x3 - h1 / 2 * 0.866f,
					(yb2 + yf2) / 2 - y3 - h1 / 2 / 2);
			canvas.drawText(s, (xf2 + xb2) / 2 + x11 - x3 - h1 / 2 * 0.866f,
					(yb2 + yf2) / 2 - y3 - h1 / 2 / 2, tPaintZoon);
			canvas.rotate(-ang, (xf2 + xb2) / 2 + x11 - x3 - h1 / 2 * 0.866f,
					(yb2 + yf2) / 2 - y3 - h1 / 2 / 2);

			// comprimento e numero do estribo
			compE = dobra * 4 + 10;
			s = numeroE + "N3(" + compE + ")d" + bitolaE;
			canvas.drawText(s, (xf2 + xe2) / 2 + x11 - x3, y2 - y3, tPaintZoon);

			a4 = 3 * escala;
			a6 = 5 * escala;
			aux3 = a5 * 0.866f;
			aux4 = a5 / 0.866f / 2;
			aux5 = a5;

			x11 = x2 + h1 * 3;

			// gancho do estribo
			canvas.drawLine(xa2 - x3 + x11 + a4 + a5, ya2 - y3 - a5 / 2,
					xa2 - x3 + x11 + a4 + a5, yb2 - y3 + a4, ferro);
			canvas.drawLine(xa2 - x3 + x11 + a4 + a5, yb2 - y3 + a4,
					xa2 - x3 + x11, yb2 - y3 + a4, ferro);

			// Column side labels: by along the column's top edge, and bx turned upright beside its
			// right edge.
			s = "by";
			canvas.drawText(s, (x1 + x2) / 2 - x3, y4 - y3 + h1, tPaintZoon);

			s = "bx";
			m2 = tPaintZoon.measureText(s);
			canvas.rotate(ang, x5 - h1 / 2 - x3, (y4 + y5) / 2 - y3);
			canvas.drawText(s, x5 - h1 / 2 - x3, (y4 + y5) / 2 - y3, tPaintZoon);
			canvas.rotate(-ang, x5 - h1 / 2 - x3, (y4 + y5) / 2 - y3);

			a4 = G.lado - G.biT[bitoP];
			a4 = a4 / (numeroP - 1);
			a4 = a4 * escala;

			a5 = G.biT[bitoP] * escala;
			ferro.setStrokeWidth(a5);
			a6 = G.c * escala;

			// barras diagonais (N2)
			piX1 = xa + a6 - x3;
			piY1 = y1 + a6 - y3;
			piX2 = xb - a6 - x3;
			piY2 = ye - a6 - y3;
			canvas.drawLine(piX1, piY1, piX2, piY2, ferro);

			i = 0;
			G.x[i * 10 + 61] = (piX1 + x3 - x1) / escala;
			G.z[i * 10 + 61] = -((piY1 + y3 - y1) / escala);
			G.x[i * 10 + 70] = (piX2 + x3 - x1) / escala;
			G.z[i * 10 + 70] = -((piY2 + y3 - y1) / escala);

			// Second diagonal, from bottom left to top right, stored as bar 1.
			i = 1;

			piX1 = xa + a6 - x3;
			piY1 = ye - a6 - y3;
			piX2 = xb - a6 - x3;
			piY2 = y1 + a6 - y3;
			canvas.drawLine(piX1, piY1, piX2, piY2, ferro);

			G.x[i * 10 + 61] = (piX1 + x3 - x1) / escala;
			G.z[i * 10 + 61] = -((piY1 + y3 - y1) / escala);
			G.x[i * 10 + 70] = (piX2 + x3 - x1) / escala;
			G.z[i * 10 + 70] = -((piY2 + y3 - y1) / escala);

			// barras laterais (N1)
			a4 = 0;
			if (numeroL > 2) {
				a4 = G.lado * escala / 2 / (numeroL / 2 - 1);
			}
			// The first half of the N1 bars run left to right and are stored as bars 2 onward. The
			// second half run top to bottom and follow them, so bars 2 to numeroL + 1 match the 3D
			// loop.
			for (i = 1; i <= numeroL / 2; ++i) {
				a5 = (y1 + y2) / 2 - a4 * (numeroL / 2 - 1) / 2 + a4 * (i - 1);
				j = i + 1;
				piX1 = xa + a6 - x3;
				piY1 = a5 - y3;
				piX2 = xb - a6 - x3;
				piY2 = a5 - y3;
				canvas.drawLine(piX1, piY1, piX2, piY2, ferro);

				G.x[j * 10 + 61] = (piX1 + x3 - x1) / escala;
				G.z[j * 10 + 61] = -((piY1 + y3 - y1) / escala);
				G.x[j * 10 + 70] = (piX2 + x3 - x1) / escala;
				G.z[j * 10 + 70] = -((piY2 + y3 - y1) / escala);
			}

			for (i = 1; i <= numeroL / 2; ++i) {
				a5 = (xa + xb) / 2 - a4 * (numeroL / 2 - 1) / 2 + a4 * (i - 1);
				j = i + 1 + numeroL / 2;
				piX1 = a5 - x3;
				piY1 = y1 + a6 - y3;
				piX2 = a5 - x3;
				piY2 = ye - a6 - y3;
				canvas.drawLine(piX1, piY1, piX2, piY2, ferro);

				G.x[j * 10 + 61] = (piX1 + x3 - x1) / escala;
				G.z[j * 10 + 61] = -((piY1 + y3 - y1) / escala);
				G.x[j * 10 + 70] = (piX2 + x3 - x1) / escala;
				G.z[j * 10 + 70] = -((piY2 + y3 - y1) / escala);
			}

			// N3 label under the plan, with a leader up into the block and a line under the text.
			aux3 = G.c * escala;
			aux1 = aux3 * 2;
			aux2 = G.lado * escala / 4;
			aux2 = 0;
			s = " " + numeroE + "N3";
			m2 = tPaintZoon.measureText(s);
			canvas.drawText(s, (x1 + x6) / 2 + aux2 + aux3 - x3 + m2 / 2,
					y2 - y3 + h1, tPaintZoon);

			// linha vertical que indica N3
			canvas.drawLine((x1 + x6) / 2 + aux2 + aux3 - x3,
					y2 - y3 + h1 + 2,
					(x1 + x6) / 2 + aux2 + aux3 - x3, y2 - y3 - aux3,
					tPaint);

			// linha horizontal N3
			canvas.drawLine((x1 + x6) / 2 + aux2 + aux3 - x3 + m2,
					y2 - y3 + h1 + 2,
					(x1 + x6) / 2 + aux3 + aux2 - x3,
					y2 - y3 + h1 + 2, tPaint);

			// N2 label at the bottom right, with a leader that starts 2·G.c inside the corner.
			s = " N2 ";
			m2 = tPaintZoon.measureText(s);
			aux1 = G.c * escala;
			aux2 = x2 - 2 * aux1;
			aux3 = y2 - 2 * aux1;
			aux4 = y2 + h1 + 2;
			aux5 = aux2 + m2;
			aux6 = y2 + h1;
			aux7 = aux2 + m2 / 2;
			canvas.drawText(s, aux7 - x3, aux6 - y3, tPaintZoon);
			canvas.drawLine(aux2 - x3, aux3 - y3, aux2 - x3, aux4 - y3, tPaint);
			canvas.drawLine(aux2 - x3, aux4 - y3, aux5 - x3, aux4 - y3, tPaint);

			// cotas verticais da planta
			canvas.drawLine(
					x2 + h1 - x3, y1 - y3,
					x2 + h1 * 2 + 3 - x3, y1 - y3, tPaint);
			canvas.drawLine(
					x2 + h1 - x3, y2 - y3,
					x2 + h1 * 2 + 3 - x3, y2 - y3, tPaint);
			canvas.drawLine(
					x2 + h1 - x3, (y4 + y5) / 2 - y3,
					x2 + h1 * 2 + 3 - x3, (y4 + y5) / 2 - y3, tPaint);
			canvas.drawLine(
					x2 + h1 - x3, y0 - y3,
					x2 + h1 * 2 + 3 - x3, y0 - y3, tPaint);
			canvas.drawLine(
					x2 + h1 - x3, y6 - y3,
					x2 + h1 * 2 + 3 - x3, y6 - y3, tPaint);

			canvas.drawLine(
					x2 + 2 * h1 - x3, y1 - y3,
					x2 + h1 * 2 - x3, y2 - y3, tPaint);
			canvas.drawCircle(x2 + 2 * h1 - x3, y1 - y3, h1 / 4, bpaint);
			canvas.drawCircle(x2 + 2 * h1 - x3, y2 - y3, h1 / 4, bpaint);
			canvas.drawCircle(x2 + 2 * h1 - x3, y0 - y3, h1 / 4, bpaint);
			canvas.drawCircle(x2 + 2 * h1 - x3, (y4 + y5) / 2 - y3, h1 / 4, bpaint);
			canvas.drawCircle(x2 + 2 * h1 - x3, y6 - y3, h1 / 4, bpaint);

			// cotas horizontais da planta
			canvas.drawLine(
					x1 - x3, y2 - y3 + h1,
					x1 - x3, y2 - y3 + h1 * 2 + 3, tPaint);

			canvas.drawLine(
					x2 - x3, y2 - y3 + h1,
					x2 - x3, y2 - y3 + h1 * 2 + 3, tPaint);

			canvas.drawLine(
					x6 - x3, y2 - y3 + h1,
					x6 - x3, y2 - y3 + h1 * 2 + 3, tPaint);

			canvas.drawLine(
					x1 - x3, y2 - y3 + h1 * 2,
					x2 - x3, y2 - y3 + h1 * 2, tPaint);

			canvas.drawCircle(x1 - x3, y2 - y3 + h1 * 2, h1 / 4, bpaint);
			canvas.drawCircle(x2 - x3, y2 - y3 + h1 * 2, h1 / 4, bpaint);
			canvas.drawCircle(x6 - x3, y2 - y3 + h1 * 2, h1 / 4, bpaint);

			// Both halves of the side are labelled with metade, written upright beside the line
			// and again under the plan.
			s = "" + (int) (metade);
			canvas.rotate(ang, x2 + 2 * h1 - 3 - x3, (y1 + y0) / 2 - y3);
			canvas.drawText(s, x2 + 2 * h1 - 3 - x3,
					(y1 + y0) / 2 - y3, tPaintZoon);
			canvas.rotate(-ang, x2 + 2 * h1 - 3 - x3, (y1 + y0) / 2 - y3);

			canvas.rotate(ang, x2 + 2 * h1 - 3 - x3, (y6 + y2) / 2 - y3);
			canvas.drawText(s, x2 + 2 * h1 - 3 - x3,
					(y6 + y2) / 2 - y3, tPaintZoon);
			canvas.rotate(-ang, x2 + 2 * h1 - 3 - x3, (y6 + y2) / 2 - y3);

			s = "" + (int) (metade);

			canvas.drawText(s, (x1 + x6) / 2 - x3, y2 - y3 + h1 * 2 - 3, tPaintZoon);
			canvas.drawText(s, (x6 + x2) / 2 - x3, y2 - y3 + h1 * 2 - 3, tPaintZoon);

			// Heights and lengths for the bar details: dobra is the block height minus both
			// covers, and retoY is the side minus both covers.
			dobra = (int) (h - 2 * G.c);

			retoX = (int) ((ladoX - (int) (2 * G.c)) * 1.414);
			retoY = ladoY - (int) (2 * G.c);

			// Section layout, working down from the plan: y8 is the column top, y9 the block top,
			// y10 the block bottom (h units lower), y13 the pile end, and y14 to y15 the bar
			// details.
			y8 = y2 + h1 * 3;
			y9 = y8 + h1 * 3;
			y10 = y9 + h * escala;

			y11 = y9 + G.c * escala;
			y12 = y10 - G.c * escala;

			x11 = x2 + h1 * 5;
			x12 = x11 + (ladoY - 2 * G.c) * escala;

			y13 = y10 + h1 * 4;
			y14 = y13 + h1 * 3;
			y15 = y14 + (h - 2 * G.c) * escala;
			y16 = y15 + h1 * 3;
			y17 = y16 + (h - 2 * G.c) * escala;

			// The tables below hang from y17, which now takes y15, the bottom of the bar details.
			y17 = y15;

			// The vertical range uses this frame's y17, so the clamp of verticalAtual matches the
			// sheet just laid out.
			G.numLog = (int) ((y17 + 22 * h1 - hei + tamLetra3 + tamButY) / tamCelY + 2);
			if (G.numLog < 0) G.numLog = 0;
			if (verticalAtual > G.numLog) verticalAtual = G.numLog;

			// corte: pilar
			canvas.drawLine(x4 - x3, y8 - y3,
					x5 - x3, y8 - y3, tPaint);

			canvas.drawLine(x4 - x3, y9 - y3,
					x4 - x3, y8 - y3, tPaint);
			canvas.drawLine(x5 - x3, y8 - y3,
					x5 - x3, y9 - y3, tPaint);

			// corte: bloco
			canvas.drawLine(x4 - x3, y9 - y3,
					x1 - x3, y9 - y3, tPaint);
			canvas.drawLine(x5 - x3, y9 - y3,
					x2 - x3, y9 - y3, tPaint);

			aux4 = G.lado * escala / 2;
			canvas.drawLine(x1 - x3, y10 - y3,
					x6 - aux4 - x3, y10 - y3, tPaint);
			canvas.drawLine(x6 + aux4 - x3, y10 - y3,
					x2 - x3, y10 - y3, tPaint);

			canvas.drawLine(x1 - x3, y9 - y3,
					x1 - x3, y10 - y3, tPaint);
			canvas.drawLine(x2 - x3, y9 - y3,
					x2 - x3, y10 - y3, tPaint);

			// estribos vistos no corte
			a4 = G.biT[bitoE] * escala;
			a6 = G.c * escala;
			a7 = (G.c + raioP) * escala;

			canvas.drawCircle(x1 + a6 - a4 - x3,
					y9 - y3 + a6 + a4, a4, bpaint);
			canvas.drawCircle(x1 + a6 - a4 - x3,
					y10 - y3 - a7 - a4, a4, bpaint);

			a5 = (h - G.c * 2 - raioP) * escala;
			a5 = a5 / (numeroE - 1);

			for (i = 1; i <= numeroE - 2; ++i) {
				canvas.drawCircle(x1 + a6 - a4 - x3,
						y9 - y3 + a6 + a4 + a5 * i, a4, bpaint);
			}
			canvas.drawCircle(x2 - a6 + a4 - x3,
					y9 - y3 + a6 + a4, a4, bpaint);
			canvas.drawCircle(x2 - a6 + a4 - x3,
					y10 - y3 - a7 - a4, a4, bpaint);

			for (i = 1; i <= numeroE - 2; ++i) {
				canvas.drawCircle(x2 - a6 + a4 - x3,
						y9 - y3 + a6 + a4 + a5 * i, a4, bpaint);
			}

			canvas.drawLine(x2 + h1 - x3, y9 - y3,
					x2 + h1 * 2 + 3 - x3, y9 - y3, tPaint);
			canvas.drawLine(x2 + h1 - x3, y10 - y3,
					x2 + h1 * 2 + 3 - x3, y10 - y3, tPaint);

			canvas.drawLine(x2 + 2 * h1 - x3, y10 - y3,
					x2 + h1 * 2 - x3, y9 - y3, tPaint);
			canvas.drawCircle(x2 + 2 * h1 - x3, y10 - y3, h1 / 4, bpaint);
			canvas.drawCircle(x2 + 2 * h1 - x3, y9 - y3, h1 / 4, bpaint);

			// altura do bloco
			s = "" + h;
			canvas.rotate(ang, x2 + 2 * h1 - 3 - x3, (y10 + y9) / 2 - y3);
			canvas.drawText(s, x2 + 2 * h1 - 3 - x3,
					(y10 + y9) / 2 - y3, tPaintZoon);
			canvas.rotate(-ang, x2 + 2 * h1 - 3 - x3, (y10 + y9) / 2 - y3);

			// Main bar loop, drawn as a rectangle G.c inside the section.
			a6 = G.c * escala;
			a5 = G.biT[bitoP] * escala;
			ferro.setStrokeWidth(a5);
			canvas.drawLine(x1 + a6 - x3, y9 + a6 - y3,
					x2 - a6 - x3, y9 + a6 - y3, ferro);
			canvas.drawLine(x1 + a6 - x3, y9 + a6 - y3,
					x1 + a6 - x3, y10 - a6 - y3, ferro);
			canvas.drawLine(x1 + a6 - x3, y10 - a6 - y3,
					x2 - a6 - x3, y10 - a6 - y3, ferro);
			canvas.drawLine(x2 - a6 - x3, y9 + a6 - y3,
					x2 - a6 - x3, y10 - a6 - y3, ferro);

			// concreto magro
			a4 = 10 * escala;
			a5 = G.c * 2 * escala;
			a6 = G.lado / 2 * escala;
			canvas.drawRect(x1 - a5 - x3, y10 - y3,
					x6 - a6 - x3,
					y10 + a4 - y3,
					paintGray);

			canvas.drawRect(x6 + a6 - x3, y10 - y3,
					x2 + a5 - x3,
					y10 + a4 - y3,
					paintGray);

			s = "concreto magro (10 cm)";
			m2 = tPaintZoon.measureText(s);
			canvas.drawText(s, (x1 + x2) / 2 - x3, y10 - y3 + a4 / 2 + h1 / 2, tPaintZoon);

			// estaca no corte
			aux4 = G.c * escala / 5 * 4;
			canvas.drawLine(x6 - a6 - x3, y10 - y3 - aux4,
					x6 - a6 - x3, y13 - y3, tPaint);
			canvas.drawLine(x6 + a6 - x3, y10 - y3 - aux4,
					x6 + a6 - x3, y13 - y3, tPaint);
			canvas.drawLine(x6 - a6 - x3, y13 - y3,
					x6 + a6 - x3, y13 - y3, tPaint);
			canvas.drawLine(x6 - a6 - x3, y10 - y3 - aux4,
					x6 + a6 - x3, y10 - y3 - aux4, tPaint);

			// barra N1 detalhada
			a6 = G.c * escala;
			a5 = G.biT[bitoL] * escala;
			a4 = raioP * escala;
			a5 = G.biT[bitoP] * escala;

			canvas.drawLine(x1 + a6 - x3, y14 - y3,
					x2 - a6 - x3 - a4, y14 - y3, ferro);
			canvas.drawLine(x1 + a6 - x3, y14 - y3,
					x1 + a6 - x3, y15 - y3 - a4, ferro);
			canvas.drawLine(x1 + a6 - x3 + a4, y15 - y3,
					x2 - a6 - x3 - a4, y15 - y3, ferro);
			canvas.drawLine(x2 - a6 - x3, y14 - y3,
					x2 - a6 - x3, y15 - y3 - a4, ferro);

			// Small hook mark at the top left corner of the detail.
			aux1 = x1 + a6 + 2 * escala;
			aux2 = x1 + a6 + 3 * escala;
			aux3 = y14 + 2 * escala;
			aux4 = y14 + 3 * escala;
			canvas.drawLine(x1 + a6 - x3,
					aux3 - y3,
					aux2 - x3,
					aux3 - y3, ferro);
			canvas.drawLine(aux1 - x3,
					y14 - y3,
					aux1 - x3,
					aux4 - y3, ferro);

			// Straight length net of both bends: with ladoY 50, G.c 5 and raioP 0 it reads 40.
			retoY = retoY - raioP - raioP;
			s = "" + retoY;
			m2 = tPaintZoon.measureText(s);
			canvas.drawText(s, (x1 + x2) / 2 - x3,
					y15 - a5 - y3 - 3, tPaintZoon);

			// Leg length minus one bend. The length shown on the label and in the table is four
			// legs plus 10, so 40 gives 170.
			dobra = dobra - raioP;
			s = "" + dobra;
			m2 = tPaintZoon.measureText(s);
			canvas.rotate(ang, x2 - a6 - a5 - 3 - x3, (y15 + y14) / 2 - y3);
			canvas.drawText(s, x2 - a6 - a5 - 3 - x3,
					(y15 + y14) / 2 - y3, tPaintZoon);
			canvas.rotate(-ang, x2 - a6 - a5 - 3 - x3, (y15 + y14) / 2 - y3);

			compL = dobra * 4 + 10;

			// The label shows half the N1 bars with (2x), since half of them run each way.
			s = "(2x)" + numeroL / 2 + "N1(" + compL + ")d" + bitolaP;
			m2 = tPaintZoon.measureText(s);
			canvas.drawText(s, (x1 + x2) / 2 - x3,
					y15 - y3 + h1 * 6 / 5 + a5 / 2, tPaintZoon);

			// barra N2 detalhada
			canvas.drawLine(x16 - x3, y14 - y3, x17 - x3, y14 - y3, ferro);
			canvas.drawLine(x16 - x3, y15 - y3, x17 - x3, y15 - y3, ferro);
			canvas.drawLine(x16 - x3, y14 - y3, x16 - x3, y15 - y3, ferro);
			canvas.drawLine(x17 - x3, y14 - y3, x17 - x3, y15 - y3, ferro);

			aux1 = x16 + 2 * escala;
			aux2 = x16 + 3 * escala;
			aux3 = y14 + 2 * escala;
			aux4 = y14 + 3 * escala;
			canvas.drawLine(x16 - x3, aux3 - y3, aux2 - x3, aux3 - y3, ferro);
			canvas.drawLine(aux1 - x3, y14 - y3, aux1 - x3, aux4 - y3, ferro);

			// N2 length: two legs of h − 2·G.c, plus two runs of that height times 1.414
			// (truncated), plus 10. The defaults give 2·40 + 2·56 + 10 = 202.
			dobra = (int) (h - 2 * G.c);
			compP = dobra * 2;
			s = "" + dobra;
			m2 = tPaintZoon.measureText(s);
			h1 = tPaintZoon.getTextSize();
			canvas.rotate(ang, x17 - x3 - 3, (y15 + y14) / 2 - y3);
			canvas.drawText(s, x17 - x3 - 3, (y15 + y14) / 2 - y3, tPaintZoon);
			canvas.rotate(-ang, x17 - x3 - 3, (y15 + y14) / 2 - y3);

			dobra = (int) ((h - 2 * G.c) * 1.414);
			compP = compP + dobra * 2 + 10;
			s = "" + dobra;
			m2 = tPaintZoon.measureText(s);
			canvas.drawText(s, (x16 + x17) / 2 - x3, y15 - 3 - y3, tPaintZoon);

			s = "(2x)" + numeroP / 2 + "N2(" + compP + ")d" + bitolaP;
			m2 = tPaintZoon.measureText(s);
			canvas.drawText(s, (x16 + x17) / 2 - x3,
					y15 - y3 + h1 * 6 / 5 + a5 / 2, tPaintZoon);

			// tabela resumo de ferragem
			i = 2;
			j = 5;
			s = "Tabela Resumo de Ferragem";
			m2 = tPaintZoon.measureText(s);
			canvas.drawText(s, x6 + m2 / 2 - x3, y17 - y3 + j * h1 - h1, tPaintZoon);

			s = "N";
			canvas.drawText(s, x6 + h1 * i - x3, y17 - y3 + j * h1 + 1.4f * h1, tPaintZoon);
			s = "d";
			canvas.drawText(s, x6 + h1 * i * 3 - x3, y17 - y3 + j * h1 + 1.4f * h1, tPaintZoon);
			s = "Q";
			canvas.drawText(s, x6 + h1 * i * 5 - x3, y17 - y3 + j * h1 + 1.4f * h1, tPaintZoon);
			s = "L";
			canvas.drawText(s, x6 + h1 * i * 7 - x3, y17 - y3 + j * h1 + 1.4f * h1, tPaintZoon);

			s = "1";
			canvas.drawText(s, x6 + h1 * i - x3, y17 - y3 + j * h1 + 3.4f * h1, tPaintZoon);
			s = bitolaL;
			canvas.drawText(s, x6 + h1 * i * 3 - x3, y17 - y3 + j * h1 + 3.4f * h1, tPaintZoon);
			s = "" + numeroL;
			canvas.drawText(s, x6 + h1 * i * 5 - x3, y17 - y3 + j * h1 + 3.4f * h1, tPaintZoon);
			s = "" + compL;
			canvas.drawText(s, x6 + h1 * i * 7 - x3, y17 - y3 + j * h1 + 3.4f * h1, tPaintZoon);

			s = "2";
			canvas.drawText(s, x6 + h1 * i - x3, y17 - y3 + j * h1 + 5.4f * h1, tPaintZoon);
			s = bitolaP;
			canvas.drawText(s, x6 + h1 * i * 3 - x3, y17 - y3 + j * h1 + 5.4f * h1, tPaintZoon);
			s = "" + numeroP;
			canvas.drawText(s, x6 + h1 * i * 5 - x3, y17 - y3 + j * h1 + 5.4f * h1, tPaintZoon);
			s = "" + compP;
			canvas.drawText(s, x6 + h1 * i * 7 - x3, y17 - y3 + j * h1 + 5.4f * h1, tPaintZoon);

			s = "3";
			canvas.drawText(s, x6 + h1 * i - x3, y17 - y3 + j * h1 + 7.4f * h1, tPaintZoon);
			s = bitolaE;
			canvas.drawText(s, x6 + h1 * i * 3 - x3, y17 - y3 + j * h1 + 7.4f * h1, tPaintZoon);
			// The stirrup count times duploE, which is 1 here, is what the table and the weights
			// use.
			numeroE = numeroE * duploE;
			s = "" + numeroE;
			canvas.drawText(s, x6 + h1 * i * 5 - x3, y17 - y3 + j * h1 + 7.4f * h1, tPaintZoon);
			s = "" + compE;
			canvas.drawText(s, x6 + h1 * i * 7 - x3, y17 - y3 + j * h1 + 7.4f * h1, tPaintZoon);

			// Grid: a rule every two lines below the header, 16·h1 wide, and column separators at
			// 4, 8 and 12·h1.
			canvas.drawLine(x6 - x3, y17 - y3 + j * h1 + 2 * h1,
					x6 - x3 + h1 * i * 8, y17 - y3 + j * h1 + 2 * h1, tPaint);
			canvas.drawLine(x6 - x3, y17 - y3 + j * h1 + 4 * h1,
					x6 - x3 + h1 * i * 8, y17 - y3 + j * h1 + 4 * h1, tPaint);
			canvas.drawLine(x6 - x3, y17 - y3 + j * h1 + 6 * h1,
					x6 - x3 + h1 * i * 8, y17 - y3 + j * h1 + 6 * h1, tPaint);
			canvas.drawLine(x6 - x3, y17 - y3 + j * h1 + 8 * h1,
					x6 - x3 + h1 * i * 8, y17 - y3 + j * h1 + 8 * h1, tPaint);

			canvas.drawLine(x6 - x3 + i * 2 * h1, y17 - y3 + j * h1 + 0 * h1,
					x6 - x3 + i * 2 * h1, y17 - y3 + j * h1 + 8 * h1, tPaint);
			canvas.drawLine(x6 - x3 + i * 4 * h1, y17 - y3 + j * h1 + 0 * h1,
					x6 - x3 + i * 4 * h1, y17 - y3 + j * h1 + 8 * h1, tPaint);
			canvas.drawLine(x6 - x3 + i * 6 * h1, y17 - y3 + j * h1 + 0 * h1,
					x6 - x3 + i * 6 * h1, y17 - y3 + j * h1 + 8 * h1, tPaint);

			// peso do aco por bitola
			for (i = 1; i <= 12; ++i) {
				G.peso[i] = 0;
			}
			for (i = 1; i <= 12; ++i) {
				if (bitoP == i) {
					G.peso[i] = G.peso[i] + G.biA[i] * 0.00788f * compP * numeroP;
				}
				if (bitoL == i) {
					G.peso[i] = G.peso[i] + G.biA[i] * 0.00788f * compL * numeroL;
				}
				if (bitoE == i) {
					G.peso[i] = G.peso[i] + G.biA[i] * 0.00788f * compE * numeroE;
				}
			}
			total = 0;
			for (i = 1; i <= 12; ++i) {
				total = total + G.peso[i];
			}

			// tabela resumo do aco
			i = 2;
			j = 16;
			s = "Tabela Resumo do Aço";
			m2 = tPaintZoon.measureText(s);
			canvas.drawText(s, x6 + m2 / 2 - x3, y17 - y3 + j * h1 - h1, tPaintZoon);

			s = "D";
			canvas.drawText(s, x6 + h1 * i - x3, y17 - y3 + j * h1 + 1.4f * h1, tPaintZoon);
			s = "Peso";
			canvas.drawText(s, x6 + h1 * i * 3 - x3, y17 - y3 + j * h1 + 1.4f * h1, tPaintZoon);

			k = 0;
			for (l = 1; l <= 12; ++l) {
				if (G.peso[l] != 0) {
					++k;
					s = G.bi[l];
					canvas.drawText(s, x6 + h1 * i - x3, y17 - y3 + j * h1 + (k * 2 + 1.4f) * h1, tPaintZoon);
					s = String.format("%.1f", G.peso[l]);
					canvas.drawText(s, x6 + h1 * i * 3 - x3, y17 - y3 + j * h1 + (k * 2 + 1.4f) * h1, tPaintZoon);
				}
			}
			++k;
			s = "Total";
			canvas.drawText(s, x6 + h1 * i - x3, y17 - y3 + j * h1 + (k * 2 + 1.4f) * h1, tPaintZoon);
			s = String.format("%.1f", total);
			canvas.drawText(s, x6 + h1 * i * 3 - x3, y17 - y3 + j * h1 + (k * 2 + 1.4f) * h1, tPaintZoon);

			canvas.drawLine(x6 - x3, y17 - y3 + j * h1 + 2 * h1,
					x6 - x3 + h1 * i * 4, y17 - y3 + j * h1 + 2 * h1, tPaint);
			canvas.drawLine(x6 - x3, y17 - y3 + j * h1 + 4 * h1,
					x6 - x3 + h1 * i * 4, y17 - y3 + j * h1 + 4 * h1, tPaint);
			canvas.drawLine(x6 - x3, y17 - y3 + j * h1 + 6 * h1,
					x6 - x3 + h1 * i * 4, y17 - y3 + j * h1 + 6 * h1, tPaint);
			if (k > 2) {
				canvas.drawLine(x6 - x3, y17 - y3 + j * h1 + 8 * h1,
						x6 - x3 + h1 * i * 4, y17 - y3 + j * h1 + 8 * h1, tPaint);
			}
			canvas.drawLine(x6 - x3 + i * 2 * h1, y17 - y3 + j * h1 + 0 * h1,
					x6 - x3 + i * 2 * h1, y17 - y3 + j * h1 + (k + 5) * h1, tPaint);

			// barras de rolagem
			finalHorizontal = x12 + 3 * h1;
			canvas.drawRect(0, 0, tamLetra3, tamLetra3, tWhite);
			canvas.drawRect(tamLetra3, 0, xs[13], tamLetra3, mPaint);
			canvas.drawRect(tamLetra3 + x3 / finalHorizontal * (xs[13] - tamLetra3), 0,
					tamLetra3 + (xs[13] + x3) / finalHorizontal * (xs[13] - tamLetra3), tamLetra3, paintGray);

			finalVertical = y17 + 22 * h1;
			canvas.drawRect(0, tamLetra3, tamLetra3, yi[13], mPaint);
			canvas.drawRect(0, tamLetra3 + y3 / finalVertical * (yi[13] - tamLetra3),
					tamLetra3, tamLetra3 + (yi[13] + y3) / finalVertical * (yi[13] - tamLetra3), paintGray);
		}

		// These alignments carry into the next frame. tPaintZoon stays CENTER, while tPaint is set
		// back to LEFT at the end.
		tPaint.setTextAlign(Paint.Align.CENTER);
		tPaint2.setTextAlign(Paint.Align.CENTER);
		tPaint3.setTextAlign(Paint.Align.CENTER);
		tPaintZoon.setTextAlign(Paint.Align.CENTER);
		tPaint4.setTextAlign(Paint.Align.CENTER);
		h1 = tPaint.getTextSize();
		h2 = tPaint3.getTextSize();

		// botoes
		for (i = 1; i <= 19; ++i) {
			if (i != 18) {
				canvas.drawLine(xs[i], ys[i], xi[i], ys[i], mpaint);
				canvas.drawLine(xs[i], ys[i], xs[i], yi[i], mpaint);
				canvas.drawLine(xs[i], yi[i], xi[i], yi[i], mpaint);
				canvas.drawLine(xi[i], ys[i], xi[i], yi[i], mpaint);
				if (i <= 16) {
					canvas.drawText(tex[i], (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2 + h1 / 2, tPaint);
				} else {
					canvas.drawText(tex[i], (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2 + h2 / 2, tPaint3);
				}
			}
		}

		// xP marks the two ends used to centre the status line of the plan.
		xP[1] = tamButX;
		yP[1] = (hei - tamButY) / 2;
		xP[2] = wid - 3 * tamButX;
		yP[2] = (hei - tamButY) / 2;

		// destaque dos botoes apertados
		for (i = 1; i <= 20; ++i) {
			if (apertado[i] > 0) {
				apertado[i] = apertado[i] - 1;
				k = 3;
				canvas.drawLine(xs[i] + k, ys[i] + k, xi[i] - k, ys[i] + k, apertadoCor);
				canvas.drawLine(xs[i] + k, ys[i] + k, xs[i] + k, yi[i] - k, apertadoCor);
				canvas.drawLine(xs[i] + k, yi[i] - k, xi[i] - k, yi[i] - k, apertadoCor);
				canvas.drawLine(xi[i] - k, ys[i] + k, xi[i] - k, yi[i] - k, apertadoCor);
			}
		}

		// On the plan screen, keys 13 to 17 and 19 get an inner frame, marking them as active
		// there.
		if (G.tela == 1) {
			G.erro = 0;
			k = 3;
			for (i = 14; i <= 15; ++i) {
				canvas.drawLine(xs[i] + k, ys[i] + k, xi[i] - k, ys[i] + k, tPaint);
				canvas.drawLine(xs[i] + k, ys[i] + k, xs[i] + k, yi[i] - k, tPaint);
				canvas.drawLine(xs[i] + k, yi[i] - k, xi[i] - k, yi[i] - k, tPaint);
				canvas.drawLine(xi[i] - k, ys[i] + k, xi[i] - k, yi[i] - k, tPaint);
			}
			for (i = 16; i <= 17; ++i) {
				canvas.drawLine(xs[i] + k, ys[i] + k, xi[i] - k, ys[i] + k, tPaint);
				canvas.drawLine(xs[i] + k, ys[i] + k, xs[i] + k, yi[i] - k, tPaint);
				canvas.drawLine(xs[i] + k, yi[i] - k, xi[i] - k, yi[i] - k, tPaint);
				canvas.drawLine(xi[i] - k, ys[i] + k, xi[i] - k, yi[i] - k, tPaint);
			}
			i = 19;
			canvas.drawLine(xs[i] + k, ys[i] + k, xi[i] - k, ys[i] + k, tPaint);
			canvas.drawLine(xs[i] + k, ys[i] + k, xs[i] + k, yi[i] - k, tPaint);
			canvas.drawLine(xs[i] + k, yi[i] - k, xi[i] - k, yi[i] - k, tPaint);
			canvas.drawLine(xi[i] - k, ys[i] + k, xi[i] - k, yi[i] - k, tPaint);
			i = 13;
			canvas.drawLine(xs[i] + k, ys[i] + k, xi[i] - k, ys[i] + k, tPaint);
			canvas.drawLine(xs[i] + k, ys[i] + k, xs[i] + k, yi[i] - k, tPaint);
			canvas.drawLine(xs[i] + k, yi[i] - k, xi[i] - k, yi[i] - k, tPaint);
			canvas.drawLine(xi[i] - k, ys[i] + k, xi[i] - k, yi[i] - k, tPaint);

			// Every plan frame drops any unfinished typing.
			virgulaUsando = 0;
			texEdit = "";
			sinal = 1;
			k = 1;
			for (i = 1; i <= G.numLog + 1; ++i) {
				if (i == verticalAtual + 1) {
					s = " " + (i - 1) + " ";
					m2 = tPaint3.measureText(s);
					h1 = tPaint3.getTextSize();
					p2 = h1 * (i - 1) + tamLetra3;
				}
			}
			if (G.numLog > 0) {
				for (i = 1; i <= G.numLog; ++i) {
					s = "";
					if (i == verticalAtual + 1) {
						s = " " + verticalAtual + " ";
						m2 = tPaint3.measureText(s);
						h1 = tPaint3.getTextSize();
						p2 = h1 * (i - 1) + h1;
					}
				}
			}
			if (G.numLat > 0) {
				for (i = 1; i <= G.numLat; ++i) {
					if (i == vaoAtual) {
						p2 = tamLetra3 * i + tamLetra3 / 2 + 2;
						s = " " + vaoAtual + " ";
						m2 = tPaint3.measureText(s);
						h1 = tPaint3.getTextSize();
					}
				}
			}

			// Status line centred between one key width from the left and three from the right,
			// just above the bottom row. The defaults show 'Lx=50 Ly=50 h=50 p=50 est.=20'.
			p2 = (xP[1] + xP[2]) / 2;
			s = "Lx=" + ladoX + " Ly=" + ladoY + " h=" + h + " p=" + String.format("%.0f", G.pk)
					+ " est.=" + G.lado;
			m2 = tPaint.measureText(s);
			h1 = tPaint.getTextSize();
			canvas.drawText(s, p2, yi[13] - 4, tPaint);
		}

		// tela de dimensoes
		if (G.tela == 17) {
			// When idle, only Enter and Clear are framed; while typing, the digits, 0 and the
			// comma key are framed too.
			if (editando == 0) {
				k = 3;
				for (i = 13; i <= 14; ++i) {
					canvas.drawLine(xs[i] + k, ys[i] + k, xi[i] - k, ys[i] + k, tPaint);
					canvas.drawLine(xs[i] + k, ys[i] + k, xs[i] + k, yi[i] - k, tPaint);
					canvas.drawLine(xs[i] + k, yi[i] - k, xi[i] - k, yi[i] - k, tPaint);
					canvas.drawLine(xi[i] - k, ys[i] + k, xi[i] - k, yi[i] - k, tPaint);
				}
			}
			if (editando > 0) {
				k = 3;
				for (i = 1; i <= 11; ++i) {
					canvas.drawLine(xs[i] + k, ys[i] + k, xi[i] - k, ys[i] + k, tPaint);
					canvas.drawLine(xs[i] + k, ys[i] + k, xs[i] + k, yi[i] - k, tPaint);
					canvas.drawLine(xs[i] + k, yi[i] - k, xi[i] - k, yi[i] - k, tPaint);
					canvas.drawLine(xi[i] - k, ys[i] + k, xi[i] - k, yi[i] - k, tPaint);
				}
				for (i = 13; i <= 14; ++i) {
					canvas.drawLine(xs[i] + k, ys[i] + k, xi[i] - k, ys[i] + k, tPaint);
					canvas.drawLine(xs[i] + k, ys[i] + k, xs[i] + k, yi[i] - k, tPaint);
					canvas.drawLine(xs[i] + k, yi[i] - k, xi[i] - k, yi[i] - k, tPaint);
					canvas.drawLine(xi[i] - k, ys[i] + k, xi[i] - k, yi[i] - k, tPaint);
				}
			}
			// Slots 23 to 42 are zeroed each frame, so only the fields drawn below can be touched;
			// a zero rectangle never passes the strict test.
			for (i = 23; i <= 42; ++i) {
				xs[i] = 0;
				ys[i] = 0;
				xi[i] = 0;
				yi[i] = 0;
			}

			// Field 31 spans keys 2 to 5 on the row of key 19. Fields 32 to 34 use the rows of
			// keys 17, 15 and 14, and field 35 spans keys 6 to 9 on the top row.
			xs[31] = xs[2];
			ys[31] = ys[19];
			xi[31] = xi[5];
			yi[31] = yi[19];
			i = 31;
			canvas.drawRect(xs[i], ys[i], xi[i], yi[i], rPaint);
			s = "bx=" + G.bx + " cm";
			m = tPaintZoon.measureText(s);
			h1 = tPaintZoon.getTextSize();
			canvas.drawText(s, (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2, tPaint3);
			// While this field is edited, box 29 shows the typed text, or a prompt when the text
			// is empty. The box is sized to the text and centred on the right edge of key 5, in
			// the row of Enter.
			if (editando == 31) {
				s = " " + texEdit + " ";
				if (sinal == -1) {
					s = "-" + texEdit + " ";
				}
				if (texEdit.equals("")) {
					s = "pilar lado bx cm";
				}
				m2 = paint2.measureText(s);
				h1 = paint2.getTextSize();
				xs[29] = xi[5] - m2 / 2;
				ys[29] = ys[13];
				xi[29] = xi[5] + m2 / 2;
				yi[29] = yi[13];
				canvas.drawRect(xs[29], ys[29], xi[29], yi[29], mpaint);
				canvas.drawText(s, (xs[29] + xi[29]) / 2, (ys[29] + yi[29]) / 2 + h1 / 2, paint2);
			}

			xs[32] = xs[2];
			ys[32] = ys[17];
			xi[32] = xi[5];
			yi[32] = yi[17];
			i = 32;
			canvas.drawRect(xs[i], ys[i], xi[i], yi[i], rPaint);
			s = "by=" + G.by + " cm";
			m = tPaintZoon.measureText(s);
			h1 = tPaintZoon.getTextSize();
			canvas.drawText(s, (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2, tPaint3);
			if (editando == 32) {
				s = " " + texEdit + " ";
				if (sinal == -1) {
					s = "-" + texEdit + " ";
				}
				if (texEdit.equals("")) {
					s = "pilar lado by cm";
				}
				m2 = paint2.measureText(s);
				h1 = paint2.getTextSize();
				xs[29] = xi[5] - m2 / 2;
				ys[29] = ys[13];
				xi[29] = xi[5] + m2 / 2;
				yi[29] = yi[13];
				canvas.drawRect(xs[29], ys[29], xi[29], yi[29], mpaint);
				canvas.drawText(s, (xs[29] + xi[29]) / 2, (ys[29] + yi[29]) / 2 + h1 / 2, paint2);
			}

			xs[33] = xs[2];
			ys[33] = ys[15];
			xi[33] = xi[5];
			yi[33] = yi[15];
			i = 33;
			canvas.drawRect(xs[i], ys[i], xi[i], yi[i], rPaint);
			s = "cob.=" + G.c + " cm";
			m = tPaintZoon.measureText(s);
			h1 = tPaintZoon.getTextSize();
			canvas.drawText(s, (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2, tPaint3);
			if (editando == 33) {
				s = " " + texEdit + " ";
				if (sinal == -1) {
					s = "-" + texEdit + " ";
				}
				if (texEdit.equals("")) {
					s = "cobrimento cm";
				}
				m2 = paint2.measureText(s);
				h1 = paint2.getTextSize();
				xs[29] = xi[5] - m2 / 2;
				ys[29] = ys[13];
				xi[29] = xi[5] + m2 / 2;
				yi[29] = yi[13];
				canvas.drawRect(xs[29], ys[29], xi[29], yi[29], mpaint);
				canvas.drawText(s, (xs[29] + xi[29]) / 2, (ys[29] + yi[29]) / 2 + h1 / 2, paint2);
			}

			xs[34] = xs[2];
			ys[34] = ys[14];
			xi[34] = xi[5];
			yi[34] = yi[14];
			i = 34;
			canvas.drawRect(xs[i], ys[i], xi[i], yi[i], rPaint);
			s = "estaca=" + G.lado + " cm";
			m = tPaintZoon.measureText(s);
			h1 = tPaintZoon.getTextSize();
			canvas.drawText(s, (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2, tPaint3);
			if (editando == 34) {
				s = " " + texEdit + " ";
				if (texEdit.equals("")) {
					s = "lado estaca cm";
				}
				m2 = paint2.measureText(s);
				h1 = paint2.getTextSize();
				xs[29] = xi[5] - m2 / 2;
				ys[29] = ys[13];
				xi[29] = xi[5] + m2 / 2;
				yi[29] = yi[13];
				canvas.drawRect(xs[29], ys[29], xi[29], yi[29], mpaint);
				canvas.drawText(s, (xs[29] + xi[29]) / 2, (ys[29] + yi[29]) / 2 + h1 / 2, paint2);
			}

			xs[35] = xi[5];
			ys[35] = ys[19];
			xi[35] = xi[9];
			yi[35] = yi[19];
			i = 35;
			canvas.drawRect(xs[i], ys[i], xi[i], yi[i], rPaint);
			s = "espaçamento=" + G.espaco + " cm";
			m = tPaintZoon.measureText(s);
			h1 = tPaintZoon.getTextSize();
			canvas.drawText(s, (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2, tPaint3);
			if (editando == 35) {
				s = " " + texEdit + " ";
				if (texEdit.equals("")) {
					s = "esp estaca cm";
				}
				m2 = paint2.measureText(s);
				h1 = paint2.getTextSize();
				xs[29] = xi[5] - m2 / 2;
				ys[29] = ys[13];
				xi[29] = xi[5] + m2 / 2;
				yi[29] = yi[13];
				canvas.drawRect(xs[29], ys[29], xi[29], yi[29], mpaint);
				canvas.drawText(s, (xs[29] + xi[29]) / 2, (ys[29] + yi[29]) / 2 + h1 / 2, paint2);
			}
		}

		// tela de condicoes
		if (G.tela == 19) {
			if (editando == 0) {
				k = 3;
				for (i = 13; i <= 14; ++i) {
					canvas.drawLine(xs[i] + k, ys[i] + k, xi[i] - k, ys[i] + k, tPaint);
					canvas.drawLine(xs[i] + k, ys[i] + k, xs[i] + k, yi[i] - k, tPaint);
					canvas.drawLine(xs[i] + k, yi[i] - k, xi[i] - k, yi[i] - k, tPaint);
					canvas.drawLine(xi[i] - k, ys[i] + k, xi[i] - k, yi[i] - k, tPaint);
				}
			}
			if (editando > 0) {
				k = 3;
				for (i = 1; i <= 11; ++i) {
					canvas.drawLine(xs[i] + k, ys[i] + k, xi[i] - k, ys[i] + k, tPaint);
					canvas.drawLine(xs[i] + k, ys[i] + k, xs[i] + k, yi[i] - k, tPaint);
					canvas.drawLine(xs[i] + k, yi[i] - k, xi[i] - k, yi[i] - k, tPaint);
					canvas.drawLine(xi[i] - k, ys[i] + k, xi[i] - k, yi[i] - k, tPaint);
				}
				for (i = 13; i <= 14; ++i) {
					canvas.drawLine(xs[i] + k, ys[i] + k, xi[i] - k, ys[i] + k, tPaint);
					canvas.drawLine(xs[i] + k, ys[i] + k, xs[i] + k, yi[i] - k, tPaint);
					canvas.drawLine(xs[i] + k, yi[i] - k, xi[i] - k, yi[i] - k, tPaint);
					canvas.drawLine(xi[i] - k, ys[i] + k, xi[i] - k, yi[i] - k, tPaint);
				}
			}
			for (i = 23; i <= 42; ++i) {
				xs[i] = 0;
				ys[i] = 0;
				xi[i] = 0;
				yi[i] = 0;
			}

			// The conditions form uses the same frames and zeroed slots; fields 31 to 33 form the
			// left column and 34 to 36 the right one.
			xs[31] = xs[2];
			ys[31] = ys[19];
			xi[31] = xi[5];
			yi[31] = yi[19];
			i = 31;
			canvas.drawRect(xs[i], ys[i], xi[i], yi[i], rPaint);
			s = "p=" + String.format("%.1f", G.pk) + " kN";
			m = tPaintZoon.measureText(s);
			h1 = tPaintZoon.getTextSize();
			canvas.drawText(s, (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2, tPaint3);
			if (editando == 31) {
				s = " " + texEdit + " ";
				if (sinal == -1) {
					s = "-" + texEdit + " ";
				}
				if (texEdit.equals("")) {
					s = "carga kN";
				}
				m2 = paint2.measureText(s);
				h1 = paint2.getTextSize();
				xs[29] = xi[5] - m2 / 2;
				ys[29] = ys[13];
				xi[29] = xi[5] + m2 / 2;
				yi[29] = yi[13];
				canvas.drawRect(xs[29], ys[29], xi[29], yi[29], mpaint);
				canvas.drawText(s, (xs[29] + xi[29]) / 2, (ys[29] + yi[29]) / 2 + h1 / 2, paint2);
			}

			xs[32] = xs[2];
			ys[32] = ys[17];
			xi[32] = xi[5];
			yi[32] = yi[17];
			i = 32;
			canvas.drawRect(xs[i], ys[i], xi[i], yi[i], rPaint);
			s = "fck=" + String.format("%.1f", G.fck) + " kN/cm2";
			m = tPaintZoon.measureText(s);
			h1 = tPaintZoon.getTextSize();
			canvas.drawText(s, (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2, tPaint3);
			if (editando == 32) {
				s = " " + texEdit + " ";
				if (texEdit.equals("")) {
					s = "fck kN/cm2";
				}
				m2 = paint2.measureText(s);
				h1 = paint2.getTextSize();
				xs[29] = xi[5] - m2 / 2;
				ys[29] = ys[13];
				xi[29] = xi[5] + m2 / 2;
				yi[29] = yi[13];
				canvas.drawRect(xs[29], ys[29], xi[29], yi[29], mpaint);
				canvas.drawText(s, (xs[29] + xi[29]) / 2, (ys[29] + yi[29]) / 2 + h1 / 2, paint2);
			}

			xs[33] = xs[2];
			ys[33] = ys[15];
			xi[33] = xi[5];
			yi[33] = yi[15];
			i = 33;
			canvas.drawRect(xs[i], ys[i], xi[i], yi[i], rPaint);
			s = "fyk=" + String.format("%.1f", G.fyk) + " kN/cm2";
			m = tPaintZoon.measureText(s);
			h1 = tPaintZoon.getTextSize();
			canvas.drawText(s, (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2, tPaint3);
			if (editando == 33) {
				s = " " + texEdit + " ";
				if (texEdit.equals("")) {
					s = "fyk kN/cm2";
				}
				m2 = paint2.measureText(s);
				h1 = paint2.getTextSize();
				xs[29] = xi[5] - m2 / 2;
				ys[29] = ys[13];
				xi[29] = xi[5] + m2 / 2;
				yi[29] = yi[13];
				canvas.drawRect(xs[29], ys[29], xi[29], yi[29], mpaint);
				canvas.drawText(s, (xs[29] + xi[29]) / 2, (ys[29] + yi[29]) / 2 + h1 / 2, paint2);
			}

			xs[34] = xi[5];
			ys[34] = ys[19];
			xi[34] = xi[9];
			yi[34] = yi[19];
			i = 34;
			canvas.drawRect(xs[i], ys[i], xi[i], yi[i], rPaint);
			s = "seg. p=" + String.format("%.2f", G.gp) + " ";
			m = tPaintZoon.measureText(s);
			h1 = tPaintZoon.getTextSize();
			canvas.drawText(s, (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2, tPaint3);
			if (editando == 34) {
				s = " " + texEdit + " ";
				if (texEdit.equals("")) {
					s = "coef.seg.car";
				}
				m2 = paint2.measureText(s);
				h1 = paint2.getTextSize();
				xs[29] = xi[5] - m2 / 2;
				ys[29] = ys[13];
				xi[29] = xi[5] + m2 / 2;
				yi[29] = yi[13];
				canvas.drawRect(xs[29], ys[29], xi[29], yi[29], mpaint);
				canvas.drawText(s, (xs[29] + xi[29]) / 2, (ys[29] + yi[29]) / 2 + h1 / 2, paint2);
			}

			xs[35] = xi[5];
			ys[35] = ys[17];
			xi[35] = xi[9];
			yi[35] = yi[17];
			i = 35;
			canvas.drawRect(xs[i], ys[i], xi[i], yi[i], rPaint);
			s = "seg.conc.=" + String.format("%.2f", G.gc) + " ";
			m = tPaintZoon.measureText(s);
			h1 = tPaintZoon.getTextSize();
			canvas.drawText(s, (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2, tPaint3);
			if (editando == 35) {
				s = " " + texEdit + " ";
				if (texEdit.equals("")) {
					s = "coef. seg. con.";
				}
				m2 = paint2.measureText(s);
				h1 = paint2.getTextSize();
				xs[29] = xi[5] - m2 / 2;
				ys[29] = ys[13];
				xi[29] = xi[5] + m2 / 2;
				yi[29] = yi[13];
				canvas.drawRect(xs[29], ys[29], xi[29], yi[29], mpaint);
				canvas.drawText(s, (xs[29] + xi[29]) / 2, (ys[29] + yi[29]) / 2 + h1 / 2, paint2);
			}

			xs[36] = xi[5];
			ys[36] = ys[15];
			xi[36] = xi[9];
			yi[36] = yi[15];
			i = 36;
			canvas.drawRect(xs[i], ys[i], xi[i], yi[i], rPaint);
			s = "seg.aço=" + String.format("%.2f", G.gy) + " ";
			m = tPaintZoon.measureText(s);
			h1 = tPaintZoon.getTextSize();
			canvas.drawText(s, (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2, tPaint3);
			if (editando == 36) {
				s = " " + texEdit + " ";
				if (texEdit.equals("")) {
					s = "coef. seg. aço";
				}
				m2 = paint2.measureText(s);
				h1 = paint2.getTextSize();
				xs[29] = xi[5] - m2 / 2;
				ys[29] = ys[13];
				xi[29] = xi[5] + m2 / 2;
				yi[29] = yi[13];
				canvas.drawRect(xs[29], ys[29], xi[29], yi[29], mpaint);
				canvas.drawText(s, (xs[29] + xi[29]) / 2, (ys[29] + yi[29]) / 2 + h1 / 2, paint2);
			}
		}

		// White fills over the bottom row and the right key stack hide any drawing scrolled
		// beneath them, and the keypad is then drawn again on top.
		canvas.drawRect(xs[1], ys[1], xi[12], yi[12], tWhite);
		canvas.drawRect(xs[19], ys[19], xi[12], yi[12], tWhite);
		h1 = tPaint.getTextSize();

		for (i = 1; i <= 19; ++i) {
			if (i != 18) {
				canvas.drawLine(xs[i], ys[i], xi[i], ys[i], mpaint);
				canvas.drawLine(xs[i], ys[i], xs[i], yi[i], mpaint);
				canvas.drawLine(xs[i], yi[i], xi[i], yi[i], mpaint);
				canvas.drawLine(xi[i], ys[i], xi[i], yi[i], mpaint);
				if (i <= 16) {
					canvas.drawText(tex[i], (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2 + h1 / 2, tPaint);
				} else {
					canvas.drawText(tex[i], (xs[i] + xi[i]) / 2, (ys[i] + yi[i]) / 2 + h2 / 2, tPaint3);
				}
			}
		}

		// postInvalidate asks for another frame right away, so the view keeps redrawing; this is
		// what runs the highlight counters down.
		tPaint.setTextAlign(Paint.Align.LEFT);
		paint.setColor(Color.GRAY);
		paint.setTextSize(25);
		paint2.setTextAlign(Paint.Align.CENTER);
		postInvalidate();
	}

	public void setTextView(TextView tv) {
		mTVCoordinates = tv;
	}

	public void dial() {
		Debug.out("something");
		System.out.println(delta);
	}

	/**
	 * Trata toques e arrastes da tela: botões, edição de valores, rolagem e
	 * zoom (com os botões ou com dois dedos).
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float dA, dB;
		int pointerCount = event.getPointerCount();
		// Drag and pinch threshold in pixels, equal to one cell. A drag of 80 px with 37 px cells
		// moves two steps, because the reference point resets after each step.
		int difConvert = (int) tamCelY;
		// For move events this index is 0, so the single-finger scroll below runs on every move.
		int apont = event.getActionIndex();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_MOVE:
				// Dragging up by more than one cell scrolls the plan one step further down the
				// sheet, or in 3D raises pos3Ver by 5. moveY then takes the current point, so the
				// next step needs another full cell.
				if (apont < 1) {
					if ((moveY - event.getY()) > difConvert) {
						if (G.tela == 1 && verticalAtual != G.numLog) {
							verticalAtual = verticalAtual + 1;
						}
						if (G.tela == 2) {
							G.pos3Ver = G.pos3Ver + 5f;
							// pos3Ver steps past h and 2h. At 2h, distVert in x3 and y3 becomes 0;
							// at h, distVert cancels G.y for points at y −h. Example with h 50: 95
							// moves to 100 and then straight on to 105.
							if (G.pos3Ver == h - 40 || G.pos3Ver == h || G.pos3Ver == 2 * h) {
								G.pos3Ver = G.pos3Ver + 5f;
							}
						}
						moveY = event.getY();
					}else{
					if  (  (event.getY() - moveY) > difConvert) {
						if (G.tela == 1 && verticalAtual != 0) {
							verticalAtual = verticalAtual - 1;
						}
						if (G.tela == 2) {
							G.pos3Ver = G.pos3Ver - 5f;
							if (G.pos3Ver == h - 40 || G.pos3Ver == h || G.pos3Ver == 2 * h) {
								G.pos3Ver = G.pos3Ver - 5f;
							}
						}
						moveY = event.getY();
					}
				}
					// Horizontal drags work the same way on vaoAtual, bounded by 0 and G.numLat,
					// or move pos3Hor in 3D.
					if ((moveX - event.getX()) > difConvert) {
						if (G.tela == 1 && vaoAtual != G.numLat) {
							vaoAtual = vaoAtual + 1;
						}
						if (G.tela == 2) {
							G.pos3Hor = G.pos3Hor + 5f;
						}
						moveX = event.getX();
					} else if ((event.getX() - moveX) > difConvert) {
						if (G.tela == 1 && vaoAtual != 0) {
							vaoAtual = vaoAtual - 1;
						}
						if (G.tela == 2) {
							G.pos3Hor = G.pos3Hor - 5f;
						}
						moveX = event.getX();

					}
				}
				// Pinch: dA is the finger gap at the last reference and dB the current gap.
				// Closing by more than a cell zooms the plan out or lowers pos3Pro in 3D; opening
				// by more than a cell zooms in or raises it. The current points then become the
				// reference.
				if (pointerCount == 2) {
					if  (    (move2X - moveX) * (move2X - moveX) + ((move2Y - moveY) * (move2Y - moveY)) >= 0) {dA = (float) Math.sqrt((move2X - moveX) * (move2X - moveX) + ((move2Y - moveY) * (move2Y - moveY)));
					}else{dA = 0;}
					if  (	(event.getX(1) - event.getX(0)) * (event.getX(1) - event.getX(0)) + (event.getY(1) - event.getY(0)) * (event.getY(1) - event.getY(0)) > 0) {dB = (float) Math.sqrt((event.getX(1) - event.getX(0))
							* (event.getX(1) - event.getX(0)) + (event.getY(1) - event.getY(0)) * (event.getY(1) - event.getY(0)));
					}else{dB = 0;}
					if ((dA - dB) > difConvert) {
						// Zoom out stops at G.zoon −14, a text size of 1. x1, y1, x2 and y2 are
						// refreshed so the scroll ranges below match the new scale before the next
						// frame.
						if (G.tela == 1) {if (G.zoon > -14) {G.zoon = G.zoon - 1;tPaintZoon.setTextSize(G.zoon + 15);h1 = tPaintZoon.getTextSize();tamCelX = (int) (h1 * 2.5);tamCelY = (int) (h1 * 2.5);escala = tamCelY / 10f;x1 = tamLetra3 * 3f / 2f;y1 = tamLetra3 + tPaintZoon.getTextSize();x2 = ladoX * escala + x1;y2 = ladoY * escala + y1;}
							G.numLat = (int) (((x2 + y2 + (3f * h1) - wid + tamLetra3 + tamButX * 2f) / tamCelY) + 2f);
							if (G.numLat < 0) {G.numLat = 0;}
							if (vaoAtual > G.numLat)vaoAtual = G.numLat;
							G.numLog = (int) (((y17 + 22f * h1 - hei + tamLetra3 + tamButY) / tamCelY) + 2f);
							if (G.numLog < 0) {G.numLog = 0;}
							if (verticalAtual > G.numLog) {
								verticalAtual = G.numLog;
							}
						}
						if (G.tela == 2) {
							G.pos3Pro = G.pos3Pro - 5f;
						}
						moveX = event.getX(0);
						moveY = event.getY(0);
						move2X = event.getX(1); move2Y = event.getY(1);
					} else if ((dA - dB) < -difConvert){
							if (G.tela == 1) {
							// Zoom in is allowed while a quarter of the width left after the
							// strip, two key columns and one cell is still wider than a cell.
							// Example: 1280 px with tamLetra3 36, keys of 106.7 and cells of 37
							// gives 239 > 37.
							if ((wid - 2f * tamLetra3 - 2f * tamButX - tamCelX) / 4f > tamCelX ) {G.zoon = G.zoon + 1;tPaintZoon.setTextSize(G.zoon + 15);h1 = tPaintZoon.getTextSize();tamCelX = (int) (h1 * 2.5);tamCelY = (int) (h1 * 2.5);escala = tamCelY / 10f;x1 = tamLetra3 * 3f / 2f;y1 = tamLetra3 + tPaintZoon.getTextSize();x2 = ladoX * escala + x1;y2 = ladoY * escala + y1;}
							G.numLat = (int) (((x2 + y2 + (3f * h1) - wid + tamLetra3 + tamButX * 2f) / tamCelY) + 2f);
							if (G.numLat < 0) {
								G.numLat = 0;
							}
							G.numLog = (int) (((y17 + 22f * h1 - hei + tamLetra3 + tamButY) / tamCelY) + 2f);
							if (G.numLog < 0) {G.numLog = 0;}
							if (verticalAtual > G.numLog) {
								verticalAtual = G.numLog;
							}
						}
						if (G.tela == 2) {
							G.pos3Pro = G.pos3Pro + 5f;
						}
						moveX = event.getX(0);
						moveY = event.getY(0);
						move2X = event.getX(1);
						move2Y = event.getY(1);
					} 
					}break;
			case MotionEvent.ACTION_DOWN:
				// guarda as últimas posições tocadas
				pX = oX;
				oX = nX;
				nX = mX;
				mX = event.getX();
				moveX = mX;
				pY = oY;
				oY = nY;
				nY = mY;
				mY = event.getY();
				moveY = mY;
				// Digit keys: key i appends the digit i while a field is being edited; the
				// highlight and last key are recorded either way. Each key is tested separately,
				// and touches exactly on an edge count for none.
				for (i = 1 ; i <= 9; i = i + 1) {
					if (mX < xi[i] && mX > xs[i] && mY < yi[i] && mY > ys[i]) {
						apertado[i] = 20;
						ultima = i;
						penultima = 0;
						if (editando > 0) {texEdit = texEdit + i;}
					}
				}
				if (mX < xi[10] && mX > xs[10] && mY < yi[10] && mY > ys[10]) {
					ultima = 10;penultima = 0;
					apertado[10] = 20;
					if (editando > 0) {texEdit = texEdit + "0";}
				}
				// Comma key: when not editing on screens 1, 17, 19 and 190, it cycles G.decimais
				// through 0, 1, 2 and back to 0. While editing, it appends '.' once per entry,
				// except on screen 15.
				if (mX < xi[11] && mX > xs[11] && mY < yi[11] && mY > ys[11]) {
					apertado[11] = 20;
					ultima = 11;penultima = 0;
					if (editando == 0 && (G.tela == 1 ||  G.tela == 17 ||  G.tela == 19||  G.tela == 190)) {
						if (G.decimais == 0) {G.decimais = 1;} else if (G.decimais == 1) {G.decimais = 2;} else if (G.decimais == 2) {G.decimais = 0;}
					}if (editando > 0 && virgulaUsando == 0 && G.tela  != 15) {
						texEdit = texEdit + ".";virgulaUsando = 1;
					}
				}
				// Key 12 flips sinal on every press and swaps between the plan and 3D. It sets the
				// zoom to 0 for the plan and −4 for 3D, clears the scroll ranges, and re-enables
				// the warnings when entering 3D.
				if (mX < xi[12] && mX > xs[12] && mY < yi[12] && mY > ys[12]) {
					apertado[12] = 20;
					ultima = 12;penultima = 0;
					if (sinal == 1) {sinal = -1;} else {sinal = 1;}
					if (G.tela == 1) {
						G.tela = 2;G.zoon = -4;G.numLat = 0;G.numLog = 0;marca = 0;
					} else if (G.tela == 2) {
						G.tela = 1;G.zoon = 0;   G.numLat = 0;G.numLog = 0;
					}}
				// Clear: screens at or above 200, and screens 3 to 6, go to screen 0, which then
				// restores every default below.
				if (mX < xi[14] && mX > xs[14] && mY < yi[14] && mY > ys[14]) {
					apertado[14] = 20;if (G.tela >= 200 || G.tela == 3 || G.tela == 4 || G.tela == 5 || G.tela == 6) {G.tela = 0;}
					if (penultima != 14 && ultima != 14 && G.tela == 15) {G.nVaos = 0;penultima = 0;ultima = 0;}
					if (penultima != 14 && ultima != 14 && G.tela == 16) {penultima = 0;ultima = 0;}
					// A full reset on the plan needs both ultima and penultima at 14 with nothing
					// being typed. Starting from another key, that is the third Clear in a row,
					// since the second one only sets penultima.
					if (penultima == 14 && ultima == 14 && G.tela == 1 && editando == 0) {	G.tela = 1;G.zoon = 0;G.numLat = 0;G.numLog = 0;G.erro = 0;
						G.conLog = 3; G.bx = 20;G.by = 20;G.pk = 50f;G.c = 5f;G.agregado = 1.9f;
						G.eB = 2;G.dl = 3f;G.d2 = 3.3f;
						G.fck = 2f;G.fyk = 50f;G.gp = 1.4f;
						G.gc = 1.4f;G.gy = 1.15f;
						G.lado = 20;G.espaco = 60;G.pos3Hor = 0;G.pos3Ver = 0;G.pos3Pro = 0;G.escala3 = 0;G.somaX = 0;G.somaY = 0;}
					if (ultima == 14 && G.tela == 1) {penultima = 14;}
					if (G.tela == 0) {
						G.zoon = 0;
						G.numLat = 0;
						G.numLog = 0;
						G.erro = 0;
						G.conLog = 3;
						G.bx = 20;
						G.by = 20;
						G.pk = 50f;
						G.c = 5f;
						G.agregado = 1.9f;
						G.eB = 2;
						G.dl = 3f;
						G.d2 = 3.3f;
						G.fck = 2f;
						G.fyk = 50f;
						G.gp = 1.4f;
						G.gc = 1.4f;
						G.gy = 1.15f;
						G.lado = 20;
						G.espaco = 60;
						G.pos3Hor = 0;
						G.pos3Ver = 0;
						G.pos3Pro = 0;
						G.escala3 = 0;
						G.somaX = 0;
						G.somaY = 0;
					}virgulaUsando = 0;texEdit = "";ultima = 14;
				}
				if (mX < xi[13] && mX > xs[13] && mY < yi[13] && mY > ys[13]) {
					// Enter's highlight lasts 13 frames.
					apertado[13] = 13;
					// A lone "," is no number: it is dropped like an empty entry.
					if (texEdit.equals(".")) {texEdit = "";}
					if (G.tela == 0) {
						G.tela = 1;G.zoon = 0;   G.numLat = 0;G.numLog = 0;G.erro = 0; G.conLog = 3; G.bx = 20;G.by = 20;
						G.pk = 50f;G.c = 5f;G.agregado = 1.9f;G.eB = 2;G.dl = 3f;G.d2 = 3.3f;
						G.fck = 2f;G.fyk = 50f;G.gp = 1.4f;G.gc = 1.4f;G.gy = 1.15f;
						G.lado = 20;G.espaco = 60;
					}if (editando == 1 && G.tela == 15) {
						editando = 0;
						if (texEdit.length() > 0) {
							G.nVaos = (int) Float.parseFloat(texEdit);
							if (G.nVaos > 29) {
								G.nVaos = 29;
							}
							if (G.nVaos < 2) {
								G.nVaos = 2;
							}
						}
						virgulaUsando = 0;
						texEdit = "";sinal = 1;
						if (penultima == 13) {
							G.tela = 1;
						}
					}if (G.tela == 15 && editando == 0 && ultima == 13) {
						G.tela = 1;
					}if (G.tela == 17 && editando == 0 && ultima == 13) {
						G.tela = 1;
						bwUtil = 2f * (G.c + G.biT[G.eB]);
						for (i = 1;i <= G.qcon;i = i + 1) {
							eH = 2;if (eH < 1.2f * G.agregado) {eH = 1.2f * G.agregado;}if (eH < G.biT[G.biC[i]]) {eH = G.biT[G.biC[i]];}
							eV = 2;if (eV < 0.5f * G.agregado) {eV = 0.5f * G.agregado;}if (eV < G.biT[G.biC[i]]) {eV = G.biT[G.biC[i]];}
							G.bwC[i] = (int) (bwUtil  + G.biT[G.biC[i]] * G.qiC[i]
									+ eH * (G.qiC[i]	- 1) ) + 1;
						}for (i = 1;i <= G.qconS;i = i + 1) {
							eH = 2;if (eH < 1.2f * G.agregado) {eH = 1.2f * G.agregado;}if (eH < G.biT[G.biCS[i]]) {eH = G.biT[G.biCS[i]];}
							G.bwCS[i] = (int) (bwUtil   + G.biT[G.biCS[i]] * G.qiCS[i]
									+ eH * (G.qiCS[i]	- 1) ) + 1;
						}for (i = 1;i <= G.qcon;i = i + 1) {
							// G.dC and G.dCS are the bar size divided by G.tensaoAdm, truncated.
							G.dC[i] = (int) (G.biT[G.biC[i]] / G.tensaoAdm);
						}for (i = 1;i <= G.qconS;i = i + 1) {
							G.dCS[i] = (int) (G.biT[G.biCS[i]] / G.tensaoAdm);
						}
					}
					// Commits on the dimensions form. bx is at least 10 and by is held between 10
					// and 100. A cover whose fivefold exceeds by falls back to 5, so by 20 with
					// 4.5 gives 5. Pile side and spacing are truncated without bounds, and sinal
					// is not applied.
					if (G.tela == 17) {
						if (editando == 31) {editando = 0;if (texEdit.length() > 0) {G.bx = (int) Float.parseFloat(texEdit);if (G.bx < 10) {G.bx = 10;}}virgulaUsando = 0;texEdit = "";sinal = 1;}
						if (editando == 32) {editando = 0;if (texEdit.length() > 0) {G.by = (int) Float.parseFloat(texEdit);if (G.by < 10) {G.by = 10;}if (G.by > 100) {G.by = 100;}}virgulaUsando = 0;texEdit = "";sinal = 1;}
						if (editando == 33) {editando = 0;if (texEdit.length() > 0) {G.c = Float.parseFloat(texEdit);if (G.c * 5 > G.by) {G.c = 5f;}}virgulaUsando = 0;texEdit = "";sinal = 1;}
						if (editando == 34) {editando = 0;if (texEdit.length() > 0) {G.lado = (int) Float.parseFloat(texEdit);}virgulaUsando = 0;texEdit = "";sinal = 1;}
						if (editando == 35) {editando = 0;if (texEdit.length() > 0) {G.espaco = (int) Float.parseFloat(texEdit);}virgulaUsando = 0;texEdit = "";sinal = 1;}
					}if (G.tela == 19) {
						// Commits on the conditions form. The load is capped at 50 with a notice,
						// fck is held between 0.5 and 5, and fyk between 25 and 60, so '7' for fck
						// gives 5. The three factors take the typed value as is.
						if (editando == 31) {
							editando = 0;
							if (texEdit.length() > 0) {
								G.pk = Float.parseFloat(texEdit);
								if (G.pk > 50) {
									G.pk = 50f;
									Toast.makeText(		_context,"carga>50 kN na versão Full",Toast.LENGTH_SHORT).show();
								}
							}
							virgulaUsando = 0;
							texEdit = "";
							sinal = 1;
						}
						if (editando == 32) {
							editando = 0;
							if (texEdit.length() > 0) {
								G.fck = Float.parseFloat(texEdit);
								if (G.fck > 5) {
									G.fck = 5;
								}
								if (G.fck < 0.5) {
									G.fck = 0.5f;
								}
							}
							virgulaUsando = 0;
							texEdit = "";
							sinal = 1;
						}
						if (editando == 33) {
							editando = 0;
							if (texEdit.length() > 0) {
								G.fyk = Float.parseFloat(texEdit);
								if (G.fyk > 60) {
									G.fyk = 60;
								}
								if (G.fyk < 25) {
									G.fyk = 25;
								}
							}
							virgulaUsando = 0;
							texEdit = "";
							sinal = 1;
						}
						if (editando == 34) {
							editando = 0;
							if (texEdit.length() > 0) {
								G.gp = Float.parseFloat(texEdit);
							}
							virgulaUsando = 0;
							texEdit = "";
							sinal = 1;
						}
						if (editando == 35) {
							editando = 0;
							if (texEdit.length() > 0) {
								G.gc = Float.parseFloat(texEdit);
							}
							virgulaUsando = 0;
							texEdit = "";
							sinal = 1;
						}
						if (editando == 36) {
							editando = 0;
							if (texEdit.length() > 0) {
								G.gy = Float.parseFloat(texEdit);
								}
							virgulaUsando = 0;
							texEdit = "";
							sinal = 1;
						}
					}
					// Row entries for row G.nRest: field 30 + i stores the signed value in G.a and
					// G.ca. The loop leaves i at G.nVaos + 1, so the next field sets G.signal (1
					// to 3, otherwise 1), and the one after that only closes typing. Fields 31 to
					// 36 were already committed and closed above, so these branches act only on
					// higher numbers.
					if (G.nVaos > 0 && G.nRest > 0 && G.tela == 19) {
						j = G.nRest;
						for (i = 1;i <= G.nVaos;i = i + 1) {
							if (editando == i + 30) {
								editando = 0;
								if (texEdit.length() > 0) {
									G.a[j][i] = sinal * Float.parseFloat(texEdit);G.ca[j][i] = G.a[j][i];
								}
								virgulaUsando = 0;
								texEdit = "";sinal = 1;
							}
						}if (editando == i + 30 && G.tela == 19) {
							editando = 0;
							if (texEdit.length() > 0) {
								G.signal[j] = (int) Float.parseFloat(texEdit);
							}
							if (G.signal[j] > 3 || G.signal[j] < 1) {
								G.signal[j] = 1;
							}
							virgulaUsando = 0;
							texEdit = "";sinal = 1;
						}
						i = i + 1;
						if (editando == i + 30 && G.tela == 19) {
							editando = 0;
							virgulaUsando = 0;
							texEdit = "";
							sinal = 1;
						}
					}
					// The same handling for screen 190, writing row G.restAtual.
					if (G.nVaos > 0 && G.nRest > 0) {
						j = G.restAtual;
						for (i = 1;i <= G.nVaos;i = i + 1) {
							if (editando == i + 30 && G.tela == 190) {
								editando = 0;
								if (texEdit.length() > 0) {
									G.a[j][i] = sinal * Float	.parseFloat(texEdit);
									G.ca[j][i] = G.a[j][i];
								}
								virgulaUsando = 0;
								texEdit = "";
								sinal = 1;
							}
						}
						i = i + 1;
						if (editando == i + 30 && G.tela == 190) {
							editando = 0;virgulaUsando = 0;
							texEdit = "";sinal = 1;
						}
					}if (G.tela == 17 && editando == 0 && ultima == 13) {
						G.tela = 1;
					}if (G.tela == 19 && editando == 0 && ultima == 13) {
						G.tela = 1;
					}if (G.tela == 190 && editando == 0 && ultima == 13) {	G.tela = 1;}
					// The Enter history advances only here; penultima takes the key pressed before
					// Enter.
					penultima = ultima;
					ultima = 13;
				}
				// Minus key: zooms the plan out as the pinch does, or lowers pos3Pro in 3D.
				if (mX < xi[16] && mX > xs[16]	&& mY < yi[16] && mY > ys[16]) {
					if (	G.tela <= 10 || G.tela == 17 || G.tela == 19 || G.tela == 190 || G.tela >= 200) {
						ultima = 16;
					
					if (G.tela == 1) {
						if (G.zoon > -14) {
							G.zoon = G.zoon - 1;
							tPaintZoon.setTextSize(G.zoon + 15);
							h1 = tPaintZoon.getTextSize();
							tamCelX = (int) (h1 * 2.5);
							tamCelY = (int) (h1 * 2.5);
							escala = tamCelY / 10f;
							x1 = tamLetra3 * 3f / 2f;
							y1 = tamLetra3 + tPaintZoon.getTextSize();
							x2 = ladoX * escala + x1;
							y2 = ladoY * escala + y1;
						}
						G.numLat = (int) (((x2 + y2 + (3f * h1) - wid + tamLetra3 + tamButX * 2f) / tamCelY) + 2f);
						if (G.numLat < 0) {
							G.numLat = 0;
						}
						if (vaoAtual > G.numLat) {
							vaoAtual = G.numLat;
						}
						G.numLog = (int) (((y17 + 22f * h1 - hei + tamLetra3 + tamButY) / tamCelY) + 2f);
						if (G.numLog < 0) {
							G.numLog = 0;
						}
						if (verticalAtual > G.numLog) {
							verticalAtual = G.numLog;
						}
					}
					if (G.tela == 2) {
						G.pos3Pro = G.pos3Pro - 5f;
					}
					}
				}
				// Plus key: zooms in under the same width limit as the pinch, or raises pos3Pro in
				// 3D.
				if (mX < xi[15] && mX > xs[15] && mY < yi[15] && mY > ys[15]) {
					if (            G.tela <= 8 || G.tela == 17 || G.tela == 19 || G.tela == 190 || G.tela >= 200) {
					apertado[15] = 20;
					ultima = 15;
					if (G.tela == 1) {
						if ((wid - 2f * tamLetra3 - 2f * tamButX - tamCelX ) /4f > tamCelX ) {
							G.zoon = G.zoon + 1;
							tPaintZoon.setTextSize(G.zoon + 15);
							h1 = tPaintZoon.getTextSize();
							tamCelX = (int) (h1 * 2.5);
							tamCelY = (int) (h1 * 2.5);
							escala = tamCelY / 10f;
							x1 = tamLetra3 * 3f / 2f;
							y1 = tamLetra3 + tPaintZoon.getTextSize();
							x2 = ladoX * escala + x1;
							y2 = ladoY * escala + y1;
						}
						G.numLat = (int) (((x2 + y2 + (3f * h1) - wid + tamLetra3 + tamButX * 2f) / tamCelY) + 2f);
						if (G.numLat < 0) {
							G.numLat = 0;
						}
						G.numLog = (int) (((y17 + 22f * h1 - hei + tamLetra3 + tamButY) / tamCelY) + 2f);
						if (G.numLog < 0) {
							G.numLog = 0;
						}
						if (verticalAtual > G.numLog) {
							verticalAtual = G.numLog;
						}
					}
					if (G.tela == 2) {
						G.pos3Pro = G.pos3Pro + 5f;
					}
					}
				}
				if (mX < xi[18] && mX > xs[18] && mY < yi[18] && mY > ys[18]) {
					penultima = 0;ultima = 18;
				}
				
				
				
				// The screen keys open the dimensions or conditions form from the plan when
				// nothing is being typed. The vertical range is refreshed first, using the last
				// y17.
				if (mX < xi[17] && mX > xs[17] && mY < yi[17] && mY > ys[17]) {
					penultima = 0;
					if (G.tela == 1 && editando == 0) {
						apertado[17] = 20;editando = 0;
						G.numLog = (int) (((y17 + 22f * h1 - hei + tamLetra3 + tamButY) / tamCelY) + 2f);if (G.numLog < 0) {G.numLog = 0;}
						if (verticalAtual > G.numLog) {verticalAtual = G.numLog;}
						G.tela = 17;
					}ultima = 17;
				}if (mX < xi[19] && mX > xs[19] && mY < yi[19] && mY > ys[19]) {
					penultima = 0;
					if (G.tela == 1 && editando == 0) {
						apertado[19] = 20;editando = 0;
						G.numLog = (int) (((y17 + 22f * h1 - hei + tamLetra3 + tamButY) / tamCelY) + 2f);if (G.numLog < 0) {G.numLog = 0;}
						if (verticalAtual > G.numLog) {verticalAtual = G.numLog;}
						G.tela = 19;
					}ultima = 19;
				}if (mX < xi[25] && mX > xs[25] && mY < yi[25] && mY > ys[25]) {
					editando = 1;virgulaUsando = 0;texEdit = "";ultima = 25;penultima = 0;}
				
				if (mX < xi[26] && mX > xs[26] && mY < yi[26] && mY > ys[26]) {
					editando = 2;virgulaUsando = 0;texEdit = "";ultima = 26;penultima = 0;}
				
				if (mX < xi[27] && mX > xs[27] && mY < yi[27] && mY > ys[27] && vaoAtual > 0) {
					editando = 1;virgulaUsando = 0;texEdit = "";ultima = 27;penultima = 0;}
				
				// On the forms, tapping a field starts a fresh entry for it with a positive sign.
				if (G.tela == 17) {if (mX < xi[31] && mX > xs[31] && mY < yi[31] && mY > ys[31]) {
					editando = 31;sinal = 1;virgulaUsando = 0;texEdit = "";ultima = 31;penultima = 0;}
				if (mX < xi[32] && mX > xs[32]&& mY < yi[32] && mY > ys[32]) {
					editando = 32;sinal = 1;virgulaUsando = 0;texEdit = "";ultima = 32;penultima = 0;}
				if (mX < xi[33] && mX > xs[33]	&& mY < yi[33] && mY > ys[33]) {
					editando = 33;sinal = 1;virgulaUsando = 0;texEdit = "";ultima = 33;penultima = 0;
				}
				if (mX < xi[34] && mX > xs[34] && mY < yi[34] && mY > ys[34]) {
					editando = 34;sinal = 1;virgulaUsando = 0;texEdit = "";ultima = 34;penultima = 0;}
				if (mX < xi[35] && mX > xs[35] && mY < yi[35] && mY > ys[35]) {
					editando = 35;sinal = 1;virgulaUsando = 0;texEdit = "";ultima = 35;penultima = 0;}
				}
				if (G.tela == 19) {
					if (mX < xi[31] && mX > xs[31] && mY < yi[31] && mY > ys[31]) {
						editando = 31;sinal = 1;virgulaUsando = 0;texEdit = "";ultima = 31;penultima = 0;}
					if (mX < xi[32] && mX > xs[32] && mY < yi[32] && mY > ys[32]) {
						editando = 32;sinal = 1;virgulaUsando = 0;texEdit = "";ultima = 32;penultima = 0;}
					if (mX < xi[33] && mX > xs[33] && mY < yi[33] && mY > ys[33]) {
						editando = 33;sinal = 1;virgulaUsando = 0;texEdit = "";ultima = 33;penultima = 0;}
					if (mX < xi[34] && mX > xs[34] && mY < yi[34] && mY > ys[34]) {
						editando = 34;sinal = 1;virgulaUsando = 0;texEdit = "";ultima = 34;penultima = 0;}
					if (mX < xi[35] && mX > xs[35] && mY < yi[35] && mY > ys[35]) {
						editando = 35;sinal = 1;virgulaUsando = 0;texEdit = "";ultima = 35;penultima = 0;}
					if (mX < xi[36] && mX > xs[36] && mY < yi[36] && mY > ys[36]) {	editando = 36;sinal = 1;virgulaUsando = 0;texEdit = "";ultima = 36;penultima = 0;}}
				
				break;
			// Offset from press to release: a press at 300 released at 200 gives deltaMx 100.
			case MotionEvent.ACTION_UP:
				mXup = event.getX();
				mYup = event.getY();
				deltaMx = mX - mXup;
				deltaMy = mY - mYup;
				break;
			// onDraw also uses aux1 and aux2 as scratch, so these distances last only until the
			// next frame.
			case MotionEvent.ACTION_POINTER_UP:
				mX2up = event.getX(apont);
				mY2up = event.getY(apont);
				// aux1 and aux2 keep the distance between the two fingers at press and at release.
				aux1 = (float) Math.sqrt(	(mX2 - mX) * (mX2 - mX) + (mY2 - mY) * (mY2 - mY));
				aux2 = (float) Math.sqrt( ( (mX2up - mXup) * (mX2up - mXup) ) + ( (mY2up - mYup) * (mY2up - mYup) ) );
				break;
			// The second finger's point becomes the pinch reference, alongside moveX and moveY
			// from the first press.
			case MotionEvent.ACTION_POINTER_DOWN:
				mX2 = event.getX(1);
				mY2 = event.getY(1);
				move2X = event.getX(1);
				move2Y = event.getY(1);
				if (pointerCount == 2) {
					move2X = event.getX(1);
					move2Y = event.getY(1);
				}
				break;
		}
		// Returning true keeps the rest of each gesture, both moves and releases, coming to this
		// listener.
		return true;
	}

	private Context getApplicationContext() {
		return null;
	}
	
	public void limpa(float oriX1, float oriY1, float oriX2, float oriY2, float nrm) {
		G.oriX1 = oriX1;
		G.oriY1 = oriY1;
		G.oriX2 = oriX2;
		G.oriY2 = oriY2;
		// Limits are the origins shifted by nrm. Example: oriX1=10, nrm=5 gives limX1=15.
		G.limX1 = oriX1 + nrm;
		G.limY1 = oriY1 + nrm;
		G.limX2 = oriX2 + nrm;
		G.limY2 = oriY2 + nrm;
	}

	/**
	 * Returns the x of the crossing between the line through points 1 and 2 and the line through
	 * points 3 and 4. Vertical and horizontal lines each take their own branch; the general case
	 * solves b1·x + i1 = b2·x + i2. Example: (0,0)–(2,2) with (0,2)–(2,0) gives (2 − 0) / (1 + 1)
	 * = 1.
	 */
	public float interX(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
		float dtf;
		dtf = 0;

		if ( (y1!=y2 || x3!=x4)) {
			if (x1==x2 && y3==y4) {
				// verticales
				dtf = x1;
			} else if(x1==x2 && x3!=x4 && y3!=y4) {
				dtf = x1;
			} else if(x1!=x2 && y1!=y2 && x3==x4){
				dtf=x3;
			} else if(y1==y2 && x3!=x4 && y3!=y4){
				// horizontais
				float b = (y4 - y3)/(x4 - x3);
				float a = y3 - b*x3;
				dtf = (y1-a)/b;
			} else if(x1!=x2 && y1!=y2 && y3==y4){
				// horizontais
				float b = (y2 - y1)/(x2 - x1);
				float a = y1 - b*x1;
				dtf = (y3-a)/b;
			} else {
				// obliquo
				float b1 = 0;
				if (x2-x1!=0) b1 = (y2-y1)/(x2-x1); //coeficiente angular da reta para cima

				float i1 = y1-b1*x1; //coeficiente linear da reta para cima

				if (x2==x1) { //reta degenerada
					b1=0; i1 = x2; 
				}


				float b2 = 0;
				if (x4-x3!=0) b2 = (y4-y3)/(x4-x3); //coeficiente angular da reta para baixo

				float i2 = y3-b2*x3; //coeficiente linear da reta para baixo

				if (x4==x3) { //reta degenerada
					b2=0; i2 = x4; 
				}
				

				if ( x2-x1!=0 && x4-x3!=0) {
					dtf = (i2-i1)/(b1-b2);
				}	
			}
		} else {
			// horizontal com vertical
			dtf = x3;
		}

		return dtf;
	}

	/**
	 * Returns the y of the same crossing, with branches that mirror interX. The general case is i1
	 * + b1·(i2 − i1) / (b1 − b2), so the same two lines give 0 + 1·2 / 2 = 1. A vertical first
	 * line crossing an oblique one gives the oblique line's y at x1.
	 */
	public float interY(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
		float dtf;
		dtf = 0;

		if ( (y1!=y2 || x3!=x4)) {

			if (x1==x2 && y3==y4) {
				// verticales
				dtf = y3;
			} else if(x1==x2 && x3!=x4 && y3!=y4) {
				// vertical com reta
				float b = (y4 - y3)/(x4 - x3);
				float a = y3 - b*x3;
				dtf = a + b*x1;
			} else if(x1!=x2 && y1!=y2 && x3==x4){
				// reta com vertical
				float b = (y2 - y1)/(x2 - x1);
				float a = y1 - b*x1;
				dtf = a + b*x3;
			} else 
				if(y1==y2 && x3!=x4 && y3!=y4){
				dtf = y1;
			} else if(x1!=x2 && y1!=y2 && y3==y4){
				dtf = y3;
			} else {				
				// obliquo

				float b1 = 0; //coeficiente angular da reta para cima
				if (x2-x1!=0) b1 = (y2-y1)/(x2-x1); 

				float i1 = y1-b1*x1; //coeficiente linear da reta para cima



				float b2 = 0; //coeficiente angular da reta para baixo
				if (x4-x3!=0) b2 = (y4-y3)/(x4-x3); 

				float i2 = y3-b2*x3; //coeficiente linear da reta para baixo

				if ( x2-x1!=0 && x4-x3!=0) {
					dtf = i1+(b1*(i2-i1))/(b1-b2);
				}	
			}
		} else {
			// horizontal com vertical
			dtf = y1;
		}

		return dtf;	
	}


	/**
	 * Projects a point onto a sphere of radius 100 centred 100 / 7 along each axis and returns 200
	 * plus its x on the sphere. Example: a point 30 along x and 40 along z from the centre lies 50
	 * away, giving 200 + 60 = 260; the centre itself gives 300.
	 */
	public float x3d( float x3Coord, float y3Coord, float z3Coord) {
		float raioEsfera=100;
		float focoEsferaX= raioEsfera/7;
		float focoEsferaY= raioEsfera/7;
		float focoEsferaZ= raioEsfera/7;
		float distPontoZ = (z3Coord-focoEsferaZ);
		float distPontoX = (x3Coord-focoEsferaX);
		float distPontoY = (y3Coord-focoEsferaY);
		float distPontoC=
			(float) Math.sqrt(
					(distPontoX*distPontoX)+
					(distPontoY*distPontoY)+
					(distPontoZ*distPontoZ)
			);
		float dimX = raioEsfera;
		if(distPontoC==0) dimX=raioEsfera; else dimX=raioEsfera*(distPontoX/distPontoC);
		return 200+dimX;
	}
	
	/**
	 * The y counterpart subtracts the sphere's y share from 100. A point 30 along +y at distance
	 * 50 gives 200 + 100 − 60 = 240.
	 */
	public float y3d( float x3Coord, float y3Coord, float z3Coord) {
		float raioEsfera=100;
		float focoEsferaX= raioEsfera/7;
		float focoEsferaY= raioEsfera/7;
		float focoEsferaZ= raioEsfera/7;
		float distPontoZ = (z3Coord-focoEsferaZ);
		float distPontoX = (x3Coord-focoEsferaX);
		float distPontoY = (y3Coord-focoEsferaY);
		float distPontoC=
			(float) Math.sqrt(
					(distPontoX*distPontoX)+
					(distPontoY*distPontoY)+
					(distPontoZ*distPontoZ)
			);
		float dimY = raioEsfera;
		if(distPontoC==0) dimY=raioEsfera; else dimY=raioEsfera-distPontoY/distPontoC*raioEsfera;
		return 200+dimY;
	}
	
	
	/**
	 * Rotates point i by one fixed angle about each axis, relative to an eye at ladoX plus
	 * pos3Hor, pos3Ver and pos3Pro on the three axes, with G.y negated. dx is then scaled by eyeZ
	 * / dz and shifted by −eyeX. When dz is 0 the result is −eyeX: with ladoX 50 and no offsets, a
	 * point at the eye returns −50.
	 */
	public float x3d(int i) {
		float tetaX, tetaY, tetaZ;
		
		tetaX = 0.7854f;
		tetaY = 0.7854f;
		tetaZ = 0.7854f;
		
		float cosX, cosY, cosZ, sinX, sinY, sinZ;
		cosX = (float) Math.cos(tetaX);
		cosY = (float) Math.cos(tetaY);
		cosZ = (float) Math.cos(tetaZ);

		sinX = (float) Math.sin(tetaX);
		sinY = (float) Math.sin(tetaY);
		sinZ = (float) Math.sin(tetaZ);
	
		float eyeX, eyeY, eyeZ, dx, dy, dz, d2x;
		float x3, y3, z3;

		eyeX=ladoX+G.pos3Hor;
		eyeY=ladoX+G.pos3Ver;
		eyeZ=ladoX+G.pos3Pro;
		
		x3=G.x[i]-eyeX;
		y3=-G.y[i]-eyeY;
		z3=G.z[i]-eyeZ;
	
	
		
	dx=cosY*(sinZ*y3+cosZ*x3)-sinY*z3;
	dy=sinX*(cosY*z3+sinY*(sinZ*y3+cosZ*x3))+cosX*(cosZ*y3-sinZ*x3);
	dz=cosX*(cosY*z3+sinY*(sinZ*y3+cosZ*x3))-sinX*(cosZ*y3-sinZ*x3);

	if (dz!=0) d2x=-eyeX+(eyeZ/dz)*dx; else d2x=-eyeX;
	
	return d2x;
	
	}

	/**
	 * Same rotation, returning dy scaled by eyeZ / dz and shifted by −eyeY.
	 */
	public float y3d(int i) {
		float tetaX, tetaY, tetaZ;
		
		tetaX = 0.7854f;
		tetaY = 0.7854f;
		tetaZ = 0.7854f;
		
		float cosX, cosY, cosZ, sinX, sinY, sinZ;
		cosX = (float) Math.cos(tetaX);
		cosY = (float) Math.cos(tetaY);
		cosZ = (float) Math.cos(tetaZ);

		sinX = (float) Math.sin(tetaX);
		sinY = (float) Math.sin(tetaY);
		sinZ = (float) Math.sin(tetaZ);

		
		float eyeX, eyeY, eyeZ, dx, dy, dz,d2y;
		float x3, y3, z3; 

		eyeX=ladoX+G.pos3Hor;
		eyeY=ladoX+G.pos3Ver;
		eyeZ=ladoX+G.pos3Pro;
		
		x3=G.x[i]-eyeX;		
		y3=-G.y[i]-eyeY;
		z3=G.z[i]-eyeZ;
	

	
	dx=cosY*(sinZ*y3+cosZ*x3)-sinY*z3;
	dy=sinX*(cosY*z3+sinY*(sinZ*y3+cosZ*x3))+cosX*(cosZ*y3-sinZ*x3);
	dz=cosX*(cosY*z3+sinY*(sinZ*y3+cosZ*x3))-sinX*(cosZ*y3-sinZ*x3);

	if (dz!=0) d2y=-eyeY+(eyeZ/dz)*dy; else d2y=-eyeY;
	
	return d2y;
	}
	
	// projecao obliqua do ponto i: coordenada x na tela
	public float x3(int i) {

		// The angles come from the viewing distances: distLeft is 3·ladoX − pos3Hor and distRight
		// is 2·ladoX + pos3Hor, each at least 5, and distVert is 2·h − pos3Ver. x and z are scaled
		// by sine ratios of the angles taken at point 1, then combined with cosines. Example:
		// ladoX 50, h 50, no offsets and point 1 at the origin give 20 for point 4 (x 50) and −30
		// for point 5 (z −50).
		float alfa1, alfa, beta1, beta, gama1, delta1;
		float x3i, y3i, z3i, x3ant, y3ant, z3ant;
		float distLeft, distRight, distVert;
		float pi = 3.1416f;
		float xi, zi, deltaXxi, deltaYxi, deltaXzi, deltaYzi;

		x3i = G.x[i];
		y3i = G.y[i];
		z3i = G.z[i];

		x3ant = G.x[1];
		y3ant = G.y[1];
		z3ant = G.z[1];

		distLeft = ladoX*3-G.pos3Hor;
		if (distLeft<5) distLeft=5;
		distRight = ladoX*2+G.pos3Hor;
		if (distRight<5) distRight=5;
		distVert = h*2-G.pos3Ver;

		alfa1=pi/2; beta1=pi/2; gama1=pi/2; delta1=pi/2;
		if ((distVert+y3i)!=0) {
			alfa1 = pi/2-(float) Math.atan(distLeft/(distVert+y3ant));
			beta1 = pi/2-(float) Math.atan(distRight/(distVert+y3ant));
			gama1 = pi/2-(float) Math.atan((distRight+z3ant)/(distVert+y3ant));
			delta1 = pi/2-(float) Math.atan((distLeft+x3ant)/(distVert+y3ant));
		}
		alfa=pi/2; beta=pi/2;
		if ((distVert+y3i)!=0) {
			alfa = pi/2-(float) Math.atan(distLeft/(distVert+y3i));
			beta = pi/2-(float) Math.atan(distRight/(distVert+y3i));
			float gama = pi/2-(float) Math.atan((distRight+z3i)/(distVert+y3i));
			float delta = pi/2-(float) Math.atan((distLeft+x3i)/(distVert+y3i));
		}

		zi = ((float) Math.sin(gama1))*z3i/((float) Math.sin(pi-gama1-alfa1));
		xi = ((float) Math.sin(delta1))*x3i/((float) Math.sin(pi-beta1-delta1));

		deltaXxi = xi*(float) Math.cos(beta1);
		deltaYxi = -xi*(float) Math.sin(beta);
		deltaXzi = zi*(float) Math.cos(alfa1);
		deltaYzi = zi*(float) Math.sin(alfa);

		return deltaXxi+deltaXzi;
	}

	// projecao obliqua do ponto i: coordenada y na tela
	public float y3(int i) {

		// Uses the same angles, but the sine terms take the angles of point i itself, and the
		// result adds distVert and the point's G.y. With the example values, point 1 gives 100,
		// point 2 (y −50) gives 50, and point 4 gives 80.
		float alfa1, alfa, beta1, beta, gama1, delta1;
		float x3i, y3i, z3i, x3ant, y3ant, z3ant;
		float distLeft, distRight, distVert;
		float pi = 3.1416f;
		float xi, zi, deltaXxi, deltaYxi, deltaXzi, deltaYzi;

		x3i = G.x[i];
		y3i = G.y[i];
		z3i = G.z[i];

		x3ant = G.x[1];
		y3ant = G.y[1];
		z3ant = G.z[1];

		distLeft = ladoX*3-G.pos3Hor;
		if (distLeft<5) distLeft=5;
		distRight = ladoX*2+G.pos3Hor;
		if (distRight<5) distRight=5;
		distVert = h*2-G.pos3Ver;

		alfa1=pi/2; beta1=pi/2; gama1=pi/2; delta1=pi/2;
		if ((distVert+y3i)!=0) {
			alfa1 = pi/2-(float) Math.atan(distLeft/(distVert+y3ant));
			beta1 = pi/2-(float) Math.atan(distRight/(distVert+y3ant));
			gama1 = pi/2-(float) Math.atan((distRight+z3ant)/(distVert+y3ant));
			delta1 = pi/2-(float) Math.atan((distLeft+x3ant)/(distVert+y3ant));
		}
		alfa=pi/2; beta=pi/2;
		if ((distVert+y3i)!=0) {
			alfa = pi/2-(float) Math.atan(distLeft/(distVert+y3i));
			beta = pi/2-(float) Math.atan(distRight/(distVert+y3i));
			float gama = pi/2-(float) Math.atan((distRight+z3i)/(distVert+y3i));
			float delta = pi/2-(float) Math.atan((distLeft+x3i)/(distVert+y3i));
		}

		zi = ((float) Math.sin(gama1))*z3i/((float) Math.sin(pi-gama1-alfa1));
		xi = ((float) Math.sin(delta1))*x3i/((float) Math.sin(pi-beta1-delta1));

		deltaXxi = xi*(float) Math.cos(beta1);
		deltaYxi = -xi*(float) Math.sin(beta);
		deltaXzi = zi*(float) Math.cos(alfa1);
		deltaYzi = zi*(float) Math.sin(alfa);

		return deltaYxi+deltaYzi+distVert+G.y[i];
	}
	
	
	public float x3c(int i){
		float x0,  z0;

		x0=G.pos3Hor;
		z0=G.pos3Pro;
		float x2d;
		// Perspective around (pos3Hor, pos3Pro). Example: origin 0, raio3=100, x=50, z=200 gives
		// 25. A point at the eye's depth (z equal to pos3Pro) is returned unprojected.
		if (G.z[i]!=z0) x2d=x0+G.raio3*(G.x[i]-x0)/(G.z[i]-z0); else x2d = G.x[i];
		return x2d;
	}

	
	/**
	 * Same perspective for y around pos3Ver: raio3 100, y −50, z 200 and an origin of 0 give −25.
	 */
	public float y3c(int i){
		float y0, z0;

		y0=G.pos3Ver;
		z0=G.pos3Pro;
		float y2d;
		if (G.z[i]!=z0) y2d = y0+G.raio3*(G.y[i]-y0)/(G.z[i]-z0); else y2d = G.y[i];
		return y2d;
	}
	
	
	/**
	 * Direction of point i from a shifted viewpoint, scaled to raio3. The offsets are −ladoX / 2 +
	 * pos3Hor in x, h + G.by + pos3Ver in y, and pos3Pro in z. Example: offsets giving 30, 0 and
	 * 40 return 0.6·raio3; a zero distance returns 0.
	 */
	public float x3b(int i){
		float dist, xf, yf, zf;
		
		xf = G.x[i]-ladoX/2+G.pos3Hor;
		yf = G.y[i]+h+G.by+G.pos3Ver;
		zf = G.z[i]+G.pos3Pro;
		
		dist=(float)Math.sqrt(xf*xf+yf*yf+zf*zf);
		if(dist!=0) return G.raio3*(xf/dist); else return 0;
	}
	
	/**
	 * Same vector, returning its y share times raio3.
	 */
	public float y3b(int i){
		float dist, xf, yf, zf;
		xf = G.x[i]-ladoX/2+G.pos3Hor;
		yf = G.y[i]+h+G.by+G.pos3Ver;
		zf = G.z[i]+G.pos3Pro;		
		dist=(float)Math.sqrt(xf*xf+yf*yf+zf*zf);
		if(dist!=0) return G.raio3*(yf/dist); else return 0;
	}
	
	
	/**
	 * Screen x of point i: the projected x plus somaX, times escala3 raised by pos3Pro / 40.
	 * Example: x3 −30, somaX 35 and escala3 4 give 20 px. Each plus key adds 5 to pos3Pro, raising
	 * the factor by 0.125.
	 */
	public float x(int i){
		float dim;

		dim = (x3(4)-x3(1))+(y3(1)-y3(2));
		
		if (dim!=0) dim=1.5f*wid/dim;
		
		
		return (x3(i)+G.somaX)*(G.escala3+G.pos3Pro/40.0f); 
	}

	/**
	 * The y counterpart, using somaY. Because both multiply from the canvas origin, zooming
	 * through pos3Pro grows the view from the top left corner.
	 */
	public float y(int i){
		float dim;
		dim = (x3(4)-x3(1))+(y3(1)-y3(2));
		if (dim!=0) dim=1.5f*wid/dim;
		
		return (y3(i)+G.somaY)*(G.escala3+G.pos3Pro/40.0f);
	}

}
