package sk.obnelia.ebitt.bloco1Free;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Draws the pile cap screens. G.tela 1 gives the plan, section and bar tables, 2 a 3D view, 17 the
 * dimensions input and 19 the conditions input, always with the on-screen keypad. All sizes and
 * bar counts are recomputed on every draw.
 */
public class PaintView extends View implements View.OnTouchListener {

	/**
	 * Logging helper. msg must not be null, since toString() is called on it.
	 */
	public static final class Debug {
		private Debug() {
		}

		/** Manda uma mensagem qualquer para o LogCat */
		public static void out(final Object msg) {
			Log.i("info", msg.toString());
		}
	}

	float a4, a5, a6, a7;
	int alt1, alt2;
	float areaE, areaP;
	float aux1, aux2, aux3, aux4, aux5, aux6, aux7, aux9;
	int auxLadoX;
	int bitoE, bitoL, bitoP;
	String bitolaE, bitolaL, bitolaP;
	int cal1, cal2;
	int compE, compL, compP;
	float d;
	int dai;
	int distA, distB, distC;
	float distancia;
	int distancia1;
	int dobra;
	int duploE;
	float escala, escala3D;
	int espacamentoE, espacamentoL, espacamentoP;
	float fcd;
	float finalHorizontal, finalVertical;
	float fyd;
	int h;
	float h1, h2;
	float lado;
	int ladoX, ladoY;
	float m, m2;
	int marca;
	float metade;
	float numero;
	int numeroE, numeroL, numeroN, numeroP;
	float p2;
	float pd;
	float piX1, piX2, piY1, piY2;
	int raioP;
	int retoX, retoY;
	float tamLetra2, tamLetra3;
	float total;
	float x0, x1, x11, x12, x16, x17, x2, x3, x4, x5, x6, x7;
	float xa, xa2, xb, xb2, xc, xc2, xd2, xe, xe2, xf, xf2;
	float y0, y1, y10, y11, y12, y13, y14, y15, y16, y17, y2, y3, y4, y5, y6, y7, y8, y9;
	float ya, ya2, yb, yb2, yc, yc2, yd2, ye, ye2, yf, yf2;

	/**
	 * Scroll position counted in cells: vaoAtual horizontal, verticalAtual vertical.
	 */
	int vaoAtual = 0, verticalAtual = 0;
	float tamButX = (float) 0.0, tamButY = (float) 0.0, tamCelX = (float) 0.0, tamCelY = (float) 0.0;
	int i = 0, j = 0, k = 0, l = 0;
	float wid = 0.0F, hei = 0.0F;
	/**
	 * Button and field rectangles, indexed from 1: 1–19 are keypad buttons, 29 the edit preview
	 * and 31–36 the input fields.
	 */
	float [] xi = new float [50];
	float [] xs = new float [50];
	float [] yi = new float [50];
	float [] ys = new float [50];
	String [] tex = new String [35];

	float [] xP = new float [20];
	float [] yP = new float [20];
	/**
	 * Highlight countdown per button, in frames.
	 */
	int [] apertado = new int [35];

	/**
	 * 0 when no field is being edited, otherwise the index (31–36) of the field being edited.
	 */
	int editando = 0;
	String texEdit = "";
	int sinal = 1; // sinal do numero digitado
	int virgulaUsando = 0;
	int x = 15, y = 85;
	float tamLetra = 10.0F;

	float delta = (float) 1.0;
	int ang = -90;
	Paint mPaint = new Paint();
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

	String s = "teste";

	TextView mTVCoordinates = null;

	Paint mpaint = new Paint();
	Paint bpaint = new Paint();
	Paint paintGray = new Paint();
	Paint paint2 = new Paint();

	Context _context;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// medida do lado de menor dimensao da tela
		lado = getWidth();
		// lado is the shorter view side, and the text sizes follow it. A 1280x720 view gives lado
		// 720, tamLetra 45 and tamLetra3 36.
		if (getHeight() < lado) {
			lado = getHeight();
		}
		tamLetra = lado / 16;

		paint2.setTextSize(lado / 8);
		tamLetra3 = tamLetra / 5 * (float) 4;

		tPaint.setTextSize(tamLetra);
		tPaint2.setTextSize(tamLetra - 1);
		tPaint3.setTextSize(tamLetra - 3);
		tPaintZoon.setTextSize(G.zoon + 15);
		tPaint4.setTextSize(tamLetra);

		// From here lado is 54 px shorter and only feeds tamLetra2: 720 becomes 666 and tamLetra2
		// becomes 111.
		lado = lado - 54;

		tamLetra2 = lado / 6;

		paint2.setTextSize(tamLetra2);

		wid = getWidth();
		hei = getHeight();

		// Button grid: 12 columns across the full width, rows one sixth of the height.
		tamButX = wid / 12;
		tamButY = hei / 6;

		new Locale("pt", "BR");
		Locale ptBR = new Locale("pt", "BR");
		NumberFormat nf = NumberFormat.getNumberInstance(ptBR);
		nf.setMaximumFractionDigits(G.decimais);
		nf.setMinimumFractionDigits(G.decimais);

		// One scroll cell is 2.5 times the zoomed text size, and ten model units fill a cell.
		// G.zoon 5 gives text 20, cell 50 and escala 5 px per unit.
		tamCelX = (int) (tPaintZoon.getTextSize() * 2.5);
		tamCelY = (int) (tPaintZoon.getTextSize() * 2.5);

		escala = tamCelY / (float) (10);

		h1 = tPaintZoon.getTextSize();

		x1 = tamLetra3 * 3 / 2;

		y1 = tamLetra3 + h1;

		metade = 20;

		if (G.lado > metade) {
			metade = G.lado;
		}

		// Integer division: G.lado 30 gives dai 30 and ladoY 60, and G.lado 31 gives the same. The
		// pillar sides bx and by then act as lower bounds.
		dai = G.lado / 2 + 15;
		ladoY = dai * 2;

		if (ladoY < G.by) ladoY = G.by;
		if (ladoY < G.bx) ladoY = G.bx;
		ladoX = ladoY;

		metade = ladoX / 2;
		d = ladoY - 5;
		h = (int) d + 5;
		// Heights that are not a multiple of 10 are remapped. ladoY 60 keeps h = 60; ladoY 65
		// gives 65/10*5+5 = 35. ladoY and ladoX then take h, so the block is h by h in plan and h
		// tall.
		if (h % 10 != 0) h = h / 10 * 5 + 5;
		d = h - 5;
		ladoY = h;
		ladoX = ladoY;

		alt1 = (int) (G.espaco * 1.414f / 2);
		alt2 = (int) (G.espaco * 0.25f);
		aux1 = metade / 0.866f;
		auxLadoX = (int) aux1;
		aux2 = aux1 / 2;

		x2 = ladoX * escala + x1;
		y2 = ladoY * escala + y1;

		x4 = x1 + (ladoX / 2 - G.by / 2) * escala;
		x5 = x4 + G.by * escala;

		y4 = y1 + (metade + G.espaco / 2 - G.bx / 2) * escala;
		y5 = y4 + G.bx * escala;

		// Horizontal scroll steps: how far the plan, the side drawing, three text heights and two
		// button columns exceed the view width, in cells, plus 2. Negative results are clamped to
		// 0.
		G.numLat = (int) ((x2 + y2 + 3 * h1 - wid + tamLetra3 + tamButX * 2) / tamCelY + 2);
		int tela = G.tela;
		if (G.numLat < 0) G.numLat = 0;
		else G.numLat += 0;

		// G.numLog here uses y17 as the previous plan draw left it (0 before the first one). The
		// 2D branch recomputes it at 1233 once y17 is set for this frame, and clamps verticalAtual
		// again there.
		G.numLog = (int) ((y17 + 22 * h1 - hei + tamLetra3 + tamButY) / tamCelY + 2);
		if (G.numLog < 0) G.numLog = 0;
		else G.numLog += 0;
		// Keeps verticalAtual at most G.numLog, so a shrinking drawing cannot leave the view
		// scrolled past its end.
		if (verticalAtual > G.numLog) verticalAtual = G.numLog;

		// Calculo as posicoes dos botoes...
		for (i = 1; i <= 12; ++i) {
			// Buttons 1 to 12 form the bottom row, left to right. xs/ys hold a button's top-left
			// corner and xi/yi its bottom-right.
			xs[i] = (i - 1) * tamButX;
			ys[i] = hei - tamButY;
			xi[i] = i * tamButX;
			yi[i] = hei;
		}

		// Provisional two-column grid at the top right. k runs 19 and 20 on the first row, 17 and
		// 18 on the second, 15 and 16 on the third. Most of these are overwritten below; 18 and 20
		// keep these bounds.
		for (i = 1; i <= 3; ++i) {
			for (j = 1; j <= 2; ++j) {
				k = 19 - (i - 1) * 2 + (j - 1);
				xs[k] = wid - (3 - j) * tamButX;
				ys[k] = (i - 1) * tamButY;
				xi[k] = wid - (2 - j) * tamButX;
				yi[k] = i * tamButY;
			}
		}

		// Buttons 13 to 19 are rebuilt as a column two buttons wide above buttons 11 and 12, each
		// one tamButY above the last: 13, 14, then 15 and 16 side by side, 17, 19. In a 1280x720
		// view tamButX is about 106.7 and tamButY is 120, so 13 covers x 1066.7–1280, y 480–600,
		// and 19 covers y 0–120.
		xs[13] = xs[11];
		ys[13] = ys[11] - tamButY;
		// Reads xi[16] as the grid loop left it, equal to wid, before 16 is rebuilt below.
		xi[13] = xi[16];
		yi[13] = ys[12];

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

		// Button 15 is narrowed only after 17 and 19 copied its right edge at 249 and 254, so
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
		// Main bar area from the load pk and the design strengths. Example: pk 1000, gp 1.4, fck
		// 2.5, gc 1.4, fyk 50 and gy 1.15 give 168000 / (151.8 + 34.8), about 900; times 0.004,
		// about 3.6.
		areaP = 120 * G.gp * G.pk / (85 * G.fck / G.gc + 0.8f * G.fyk / G.gy);
		areaP = areaP * 0.004f;

		numero = (G.espaco / 2 - G.bx / 2) / 2 / (d + 5);

		if (numero > 1) numero = 1;
		numero = numero * G.pk / 2;

		// armadura principal
		k = 3;
		// (int)(areaP / G.biA[k]) + 1 always rounds up and adds one on an exact multiple. A ratio
		// of 4.5 gives 5, and a ratio of exactly 4.0 also gives 5.
		numeroN = (int) (areaP / G.biA[k]) + 1;

		// Bar size index k starts at 3. It moves to 4 when more than 10 bars would be needed, then
		// to 5 when more than 12 are still needed. It never goes past 5.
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

		raioP = 0;

		if (k == 6) raioP = 12;
		if (k == 7) raioP = 14;
		if (k == 8) raioP = 17;
		if (k == 9) raioP = 19;

		// distancia1 is assigned at 347, so espacamentoP and espacamentoL get the value from the
		// previous draw (0 on the first).
		espacamentoP = distancia1;
		bitoP = k;
		bitolaP = G.bi[k];
		// numeroP is always 2, the two diagonal N2 bars; N1 gets the rest.
		numeroP = 2;
		bitolaL = G.bi[k];
		bitoL = k;
		espacamentoL = distancia1;
		numeroL = 2;
		// N1 takes bars in pairs while more than 2 are left, up to 10. Example: 9 bars leave 7,
		// and numeroL goes 4, 6, then 8 with 1 left over.
		numeroN = numeroN - 2;
		if (numeroN > 2) {numeroL = 4; numeroN = numeroN - 2;}
		if (numeroN > 2) {numeroL = 6; numeroN = numeroN - 2;}
		if (numeroN > 2) {numeroL = 8; numeroN = numeroN - 2;}
		if (numeroN > 2) {numeroL = 10; numeroN = numeroN - 2;}

		// estribos
		areaE = 0.004025f * G.pk * (ladoY - G.bx) / d;
		k = 0;
		duploE = 1;
		// Tries stirrup sizes 2, 3 and 4 and keeps the first whose count fits within distancia.
		// Setting i to 4 ends the loop after that match. At least 4 stirrups are always asked for.
		for (i = 2; i <= 4; ++i) {
			numeroN = (int) (areaE / G.biA[i]) + 1;
			if (numeroN < 4) numeroN = 4;
			// Integer division on h: h 60 gives 55/10 + 1 = 6 as the stirrup limit, and h 35 gives
			// 4.
			distancia = (h - 5) / 10 + 1;
			if (numeroN <= distancia) {
				k = i;
				i = 4;
			}
		}
		// No size fitted. marca is shared with the main-bar check and is never reset in this
		// class, so these warnings show at most three times per view.
		if (k == 0) {
			k = 5;
			if (marca < 3) {
				Toast.makeText(_context, "erro no estribo", Toast.LENGTH_SHORT).show();
				++marca;
			}
		}
		distancia1 = (int) distancia;
		espacamentoE = distancia1;
		// After a failed search the size falls back to 4, with 4 stirrups.
		if (k > 4) {
			k = 4;
			numeroN = 4;
		}
		bitoE = k;

		bitolaE = G.bi[k];
		numeroE = numeroN;

		// Keeps numeroE - 1 above zero, since it divides the stirrup spacing at 526 and 1275.
		if (numeroE < 2) {numeroE = 2;}

		distancia = G.lado * (float) 1.41;

		escala = tamCelY / (float) (10);

		h1 = tPaintZoon.getTextSize();

		x1 = tamLetra3 * 3 / 2;

		y1 = tamLetra3 + h1;

		distA = (int) (1.1547f * metade);
		distB = G.espaco + distA;
		distC = (int) (0.577f * G.espaco) + (int) (0.289f * G.espaco);

		alt1 = (int) (G.espaco * 1.414f / 2);

		aux1 = metade;
		aux2 = aux1 / 2;

		x2 = ladoX * escala + x1;
		y2 = ladoY * escala + y1;

		x4 = x1 + (ladoX / 2 - G.by / 2) * escala;
		x5 = x4 + G.by * escala;
		y4 = y1 + (ladoY / 2 - G.bx / 2) * escala;
		y5 = y4 + G.bx * escala;

		// deslocamento da rolagem
		y3 = verticalAtual * tamCelY;
		// Scroll offsets in pixels, subtracted from every 2D coordinate. With verticalAtual 3 and
		// tamCelY 50, y3 shifts the drawing 150 px up.
		x3 = vaoAtual * tamCelY;

		// Pile centre, metade in from the left and bottom edges of the plan. The circle at 970 is
		// drawn around it.
		y6 = y2 - metade * escala;
		x6 = x1 + aux1 * escala;
		x7 = x6 + alt1 * 2 * escala;
		y7 = y6;
		x0 = x6;
		y0 = y1 + metade * escala;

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

			// The 3D view is built from numbered points. 1–4 are the face at z = 0 and 5–8 the
			// face at z = -ladoY. 9–12 are the pillar outline on top of the block and 13–16 the
			// same outline by higher. Up is negative y, so the top of the block is -h.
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

			// Pillar points use bx along x and by along z.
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

			aux1 = -9999;
			aux2 = 9999;
			aux3 = -9999;
			aux4 = 9999;

			// Bounds of x3(i) and y3(i) over points 1–15. The ±9999 seeds assume results inside
			// that range.
			for (i = 1; i <= 15; i++) {
				if (aux1 < x3(i)) aux1 = x3(i);
				if (aux2 > x3(i)) aux2 = x3(i);
				if (aux3 < y3(i)) aux3 = y3(i);
				if (aux4 > y3(i)) aux4 = y3(i);
			}

			// Shifts the view so the smallest x3 and y3 land 5 units from the edge.
			G.somaX = -aux2 + (float) 5;
			G.somaY = -aux4 + (float) 5;

			aux5 = aux1 - aux2;
			aux6 = aux3 - aux4;

			// Fits the drawing into the width minus two button columns and the height minus the
			// bottom button row, taking the smaller scale. Example: 1066.7 px for a span of 200
			// gives about 5.2.
			G.escala3 = (wid - 2 * tamButX) / (aux5 + 5);
			if ((hei - tamButY) / (aux6 + 5) < G.escala3) {
				G.escala3 = (hei - tamButY) / (aux6 + 5);
			}

			// pontos dos estribos
			a4 = G.biT[bitoE];
			a6 = G.c;
			a7 = G.c + raioP;

			// First stirrup: corners 41–44 are set in by the cover c from top corners 2, 6, 7 and
			// 3.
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

			a5 = h - G.c * 2 - raioP;
			a5 = a5 / (float) (numeroE - 1);
			// Stirrup i takes slots 41+4i to 44+4i, a5 lower each time. a5 spreads numeroE
			// stirrups over h - 2c - raioP: h 60, c 5, raioP 0 and 6 stirrups give a5 = 10.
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
			// the plan branch (1060–1110), so the 3D view shows bar positions from the last time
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
			// N1 bars use the opposite signs on a7, so their bends turn the other way.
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

			// reset() also clears the grey colour and fill style set just above. The fill comes
			// from the gradient shader with the default FILL style.
			wallpaint.reset();
			wallpaint.setShader(
					new LinearGradient(
							x(1), y(1), x(1), y(5), Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP));

			wallpath.reset();
			wallpath.moveTo(x(1), y(1));
			wallpath.lineTo(x(5), y(5));
			wallpath.lineTo(x(8), y(8));
			wallpath.lineTo(x(4), y(4));
			wallpath.close();
			canvas.drawPath(wallpath, wallpaint);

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

			// From here point 16 is reused as each pile centre, so the pillar edges that read it
			// must already be drawn, as above. Each pile is a closed curve through points 21–28,
			// set aux9 (half of G.lado) around the centre.
			Path path = new Path();

			// estacas
			G.x[16] = (G.x[0] + G.x[4]) / 2;
			G.y[16] = G.y[0];
			G.z[16] = (G.z[0] + G.z[5]) / 2;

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

			// Four quadTo segments with the square's corners as control points give a rounded
			// outline, not a true circle.
			path.reset();
			path.moveTo(x(21), y(21));
			path.quadTo(x(22), y(22), x(23), y(23));
			path.quadTo(x(24), y(24), x(25), y(25));
			path.quadTo(x(26), y(26), x(27), y(27));
			path.quadTo(x(28), y(28), x(21), y(21));
			canvas.drawPath(path, paint2);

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

			for (i = 1; i <= numeroE; ++i) {
				canvas.drawLine(x((i - 1) * 4 + 41), y((i - 1) * 4 + 41), x((i - 1) * 4 + 42), y((i - 1) * 4 + 42), ferro);
				canvas.drawLine(x((i - 1) * 4 + 43), y((i - 1) * 4 + 43), x((i - 1) * 4 + 42), y((i - 1) * 4 + 42), ferro);
				canvas.drawLine(x((i - 1) * 4 + 43), y((i - 1) * 4 + 43), x((i - 1) * 4 + 44), y((i - 1) * 4 + 44), ferro);
				canvas.drawLine(x((i - 1) * 4 + 41), y((i - 1) * 4 + 41), x((i - 1) * 4 + 44), y((i - 1) * 4 + 44), ferro);
			}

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

			for (i = 0; i <= numeroP - 1; ++i) {
				canvas.drawLine(x(i * 10 + 61), y(i * 10 + 61),
						x(i * 10 + 62), y(i * 10 + 62), ferro);
				canvas.drawLine(x(i * 10 + 65), y(i * 10 + 65),
						x(i * 10 + 66), y(i * 10 + 66), ferro);
				canvas.drawLine(x(i * 10 + 69), y(i * 10 + 69),
						x(i * 10 + 70), y(i * 10 + 70), ferro);

				// Bends are drawn as curves only when raioP is above zero.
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

			// i points at the first N1 bar (slot numeroP), whose straight leg 69–70 gets the N1
			// leader.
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

			canvas.drawLine(xa - x3, ya - y3, xb - x3, yb - y3, tPaint);
			canvas.drawLine(xb - x3, yb - y3, xf - x3, yf - y3, tPaint);
			canvas.drawLine(xf - x3, yf - y3, xe - x3, ye - y3, tPaint);
			canvas.drawLine(xe - x3, ye - y3, xa - x3, ya - y3, tPaint);

			canvas.drawLine(x4 - x3, y4 - y3, x5 - x3, y4 - y3, tPaint);
			canvas.drawLine(x4 - x3, y4 - y3, x4 - x3, y5 - y3, tPaint);
			canvas.drawLine(x5 - x3, y4 - y3, x5 - x3, y5 - y3, tPaint);
			canvas.drawLine(x4 - x3, y5 - y3, x5 - x3, y5 - y3, tPaint);

			// Pile circle, radius G.lado/2 in model units.
			canvas.drawCircle(x6 - x3, y6 - y3, G.lado / 2 * escala, mpaint);

			a5 = G.biT[bitoE] * escala;
			ferro.setStrokeWidth(a5);

			aux3 = G.c * escala;
			aux4 = G.c / (float) 0.866 / 2 * escala;
			aux5 = G.c * escala;

			// Stirrup outline, inset by the cover c on each side.
			xa2 = xa + aux3; ya2 = ya + aux3;
			xb2 = xb - aux3; yb2 = yb + aux3;
			xc2 = x1 + G.c / (float) 0.866 * escala; yc2 = y6;
			xd2 = x2 - G.c / (float) 0.866 * escala; yd2 = y6;
			xe2 = xe + aux3; ye2 = ye - aux3;
			xf2 = xf - aux3; yf2 = yf - aux3;
			// Desenha o estribo
			canvas.drawLine(xa2 - x3, ya2 - y3, xb2 - x3, yb2 - y3, ferro);
			canvas.drawLine(xb2 - x3, yb2 - y3, xf2 - x3, yf2 - y3, ferro);
			canvas.drawLine(xf2 - x3, yf2 - y3, xe2 - x3, ye2 - y3, ferro);
			canvas.drawLine(xe2 - x3, ye2 - y3, xa2 - x3, ya2 - y3, ferro);

			// The stirrup is drawn a second time to the right of the plan, three text heights past
			// x2.
			x11 = x2 + h1 * 3;

			x16 = xa2 + x11;
			// Length of the N2 detail: (h - 2c)·1.414, truncated before scaling. h 60 and c 5 give
			// 70.
			x17 = x16 + ((int) ((h - 2 * G.c) * 1.414)) * escala;

			// estribo desenhado ao lado
			canvas.drawLine(xa2 - x3 + x11, ya2 - y3, xb2 - x3 + x11, yb2 - y3, ferro);
			canvas.drawLine(xb2 - x3 + x11, yb2 - y3, xf2 - x3 + x11, yf2 - y3, ferro);
			canvas.drawLine(xf2 - x3 + x11, yf2 - y3, xe2 - x3 + x11, ye2 - y3, ferro);
			canvas.drawLine(xe2 - x3 + x11, ye2 - y3, xa2 - x3 + x11, ya2 - y3, ferro);

			// Escrevendo no estribo as medidas
			dobra = (int) ((xf2 - xe2) / escala);

			// dobra is the stirrup side in model units, ladoX - 2c: 60 with c 5 gives 50. compE
			// below adds 10 to four sides: 210.
			s = "" + dobra;
			canvas.drawText(s, (xf2 + xe2) / 2 + x11 - x3, yf2 - y3 - h1 / 2, tPaintZoon);
			s = "" + dobra;

			// Text is rotated about its own anchor, then rotated back about the same point. Every
			// rotate in this method is paired, so later drawing is not turned.
			canvas.rotate(-90, (xf2 + xb2) / 2 + x11 - x3 - h1 / 2 * 0.866f,
					(yb2 + yf2) / 2 - y3 - h1 / 2 / 2);
			canvas.drawText(s, (xf2 + xb2) / 2 + x11 - x3 - h1 / 2 * 0.866f,
					(yb2 + yf2) / 2 - y3 - h1 / 2 / 2, tPaintZoon);
			canvas.rotate(90, (xf2 + xb2) / 2 + x11 - x3 - h1 / 2 * 0.866f,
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

			s = "by";
			canvas.drawText(s, (x1 + x2) / 2 - x3, y4 - y3 + h1, tPaintZoon);

			s = "bx";
			m2 = tPaintZoon.measureText(s);
			canvas.rotate(ang, x5 - h1 / 2 - x3, (y4 + y5) / 2 - y3);
			canvas.drawText(s, x5 - h1 / 2 - x3, (y4 + y5) / 2 - y3, tPaintZoon);
			canvas.rotate(-ang, x5 - h1 / 2 - x3, (y4 + y5) / 2 - y3);

			a4 = G.lado - G.biT[bitoP];
			a4 = a4 / (float) (numeroP - 1);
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
			// Bar end points are written back in model units for the 3D view. Adding x3 and
			// subtracting x1 undoes the scroll and the drawing origin, and dividing by escala
			// undoes the scale. z is negated because depth runs negative in the 3D points.
			// Example: a point drawn at x1 + 5*escala - x3 stores 5.
			G.x[i * 10 + 61] = (piX1 + x3 - x1) / escala;
			G.z[i * 10 + 61] = -((piY1 + y3 - y1) / escala);
			G.x[i * 10 + 70] = (piX2 + x3 - x1) / escala;
			G.z[i * 10 + 70] = -((piY2 + y3 - y1) / escala);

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
				// Spreads numeroL/2 parallel N1 bars over half of G.lado; numeroL 6 gives 3 bars
				// G.lado/4 apart. With numeroL 2 the guard keeps a4 at 0 and avoids dividing by
				// zero, and the single bar passes through the middle.
				a4 = G.lado * escala / 2 / (numeroL / 2 - 1);
			}
			for (i = 1; i <= numeroL / 2; ++i) {
				a5 = (y1 + y2) / 2 - a4 * (numeroL / 2 - 1) / 2 + a4 * (i - 1);
				// N1 slots start at j = 2, after the two N2 bars in slots 0 and 1. This matches
				// the 3D loop from numeroP to numeroL + numeroP - 1 only while numeroP is 2.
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

			// Second set of N1 bars, vertical in the plan, in the slots after the horizontal ones.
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

			// Side lengths inside the cover: h 60 and c 5 give dobra 50, and ladoY 60 gives retoY
			// 50.
			dobra = (int) (h - 2 * G.c);

			retoX = (int) ((ladoX - (int) (2 * G.c)) * 1.414);
			retoY = ladoY - (int) (2 * G.c);

			// Section layout below the plan, top to bottom: the pillar from y8, the block from y9
			// to y10 (h tall), the pile down to y13, then the bar details between y14 and y15.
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

			// y17 anchors both tables and the vertical scroll length, and from here it equals y15.
			y17 = y15;

			// Recomputed now that y17 belongs to this frame.
			G.numLog = (int) ((y17 + 22 * h1 - hei + tamLetra3 + tamButY) / tamCelY + 2);
			if (G.numLog < 0) G.numLog = 0;
			else G.numLog += 0;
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

			// The block's bottom edge is broken where the pile enters it.
			aux4 = G.lado * escala / 2;
			canvas.drawLine(x1 - x3, y10 - y3,
					x6 - aux4 - x3, y10 - y3, tPaint);
			canvas.drawLine(x6 + aux4 - x3, y10 - y3,
					xc - aux4 - x3, y10 - y3, tPaint);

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
			a5 = a5 / (float) (numeroE - 1);

			// The first and last stirrups are drawn separately, so the loop covers only the
			// numeroE - 2 in between.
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
			// Lean concrete, 10 units thick, on each side of the pile, reaching 2c past the block.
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
			// The pile is drawn from 0.8c above the block's bottom face down to y13.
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

			// The straight part loses one bend radius at each end.
			retoY = retoY - raioP - raioP;
			s = "" + retoY;
			m2 = tPaintZoon.measureText(s);
			canvas.drawText(s, (x1 + x2) / 2 - x3,
					y15 - a5 - y3 - 3, tPaintZoon);

			dobra = dobra - raioP;
			s = "" + dobra;
			m2 = tPaintZoon.measureText(s);
			canvas.rotate(ang, x2 - a6 - a5 - 3 - x3, (y15 + y14) / 2 - y3);
			canvas.drawText(s, x2 - a6 - a5 - 3 - x3,
					(y15 + y14) / 2 - y3, tPaintZoon);
			canvas.rotate(-ang, x2 - a6 - a5 - 3 - x3, (y15 + y14) / 2 - y3);

			// N1 length: with h 60, c 5 and raioP 0, dobra 50 gives 4·50 + 10 = 210.
			compL = dobra * 4 + 10;

			// (2x) means numeroL/2 bars in each of the two directions.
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

			dobra = (int) (h - 2 * G.c);
			compP = dobra * 2;
			s = "" + dobra;
			m2 = tPaintZoon.measureText(s);
			h1 = tPaintZoon.getTextSize();
			canvas.rotate(ang, x17 - x3 - 3, (y15 + y14) / 2 - y3);
			canvas.drawText(s, x17 - x3 - 3, (y15 + y14) / 2 - y3, tPaintZoon);
			canvas.rotate(-ang, x17 - x3 - 3, (y15 + y14) / 2 - y3);

			dobra = (int) ((h - 2 * G.c) * 1.414);
			// N2 length is two vertical legs, two diagonal runs and 10: dobra 50 gives 100 + 2·70
			// + 10 = 250.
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
			// With i = 2, table text is anchored at 2, 6, 10 and 14 text heights right of x6.
			// Divider lines fall at 4, 8 and 12.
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
			// numeroE is recomputed at the start of every draw, so scaling it by duploE here does
			// not build up across frames.
			numeroE = numeroE * duploE;
			s = "" + numeroE;
			canvas.drawText(s, x6 + h1 * i * 5 - x3, y17 - y3 + j * h1 + 7.4f * h1, tPaintZoon);
			s = "" + compE;
			canvas.drawText(s, x6 + h1 * i * 7 - x3, y17 - y3 + j * h1 + 7.4f * h1, tPaintZoon);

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
				// Weights are cleared every frame before summing, so a size no longer used drops
				// out of the table.
				G.peso[i] = 0;
			}
			// Weight per size index is area × 0.00788 × length × count, summed over the bar groups
			// that share the index. N1 and N2 always share one here, because bitoL equals bitoP.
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
			// k counts the sizes with a non-zero weight. The Total row goes one row below the last
			// of them.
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
			// The extra row line is drawn only when there are two or more sizes plus the total.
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
			// Scroll thumb: the visible width xs[13] over finalHorizontal sets its length, and x3
			// sets its start, on the track from tamLetra3 to xs[13].
			canvas.drawRect(tamLetra3 + x3 / finalHorizontal * (xs[13] - tamLetra3), 0,
					tamLetra3 + (xs[13] + x3) / finalHorizontal * (xs[13] - tamLetra3), tamLetra3, paintGray);

			finalVertical = y17 + 22 * h1;
			canvas.drawRect(0, tamLetra3, tamLetra3, yi[13], mPaint);
			// The same for the vertical bar, on the track from tamLetra3 to the bottom of button
			// 13.
			canvas.drawRect(0, tamLetra3 + y3 / finalVertical * (yi[13] - tamLetra3),
					tamLetra3, tamLetra3 + (yi[13] + y3) / finalVertical * (yi[13] - tamLetra3), paintGray);
		}

		// These alignments carry into the next frame. tPaintZoon stays CENTER, while tPaint is set
		// back to LEFT at 2045.
		tPaint.setTextAlign(Paint.Align.CENTER);
		tPaint2.setTextAlign(Paint.Align.CENTER);
		tPaint3.setTextAlign(Paint.Align.CENTER);
		tPaintZoon.setTextAlign(Paint.Align.CENTER);
		tPaint4.setTextAlign(Paint.Align.CENTER);
		h1 = tPaint.getTextSize();
		h2 = tPaint3.getTextSize();

		// botoes
		for (i = 1; i <= 19; ++i) {
			// Button 18 has no label and is never drawn. Buttons 17 and 19 use the smaller
			// tPaint3.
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

		// xP marks the two ends used to centre the status line at 1670.
		xP[1] = tamButX;
		yP[1] = (hei - tamButY) / 2;
		xP[2] = wid - 3 * tamButX;
		yP[2] = (hei - tamButY) / 2;

		// destaque dos botoes apertados
		for (i = 1; i <= 20; ++i) {
			if (apertado[i] > 0) {
				// apertado counts down by one per draw, so a button set to n stays outlined for n
				// frames. This relies on the postInvalidate at the end.
				apertado[i] = apertado[i] - 1;
				k = 3;
				canvas.drawLine(xs[i] + k, ys[i] + k, xi[i] - k, ys[i] + k, apertadoCor);
				canvas.drawLine(xs[i] + k, ys[i] + k, xs[i] + k, yi[i] - k, apertadoCor);
				canvas.drawLine(xs[i] + k, yi[i] - k, xi[i] - k, yi[i] - k, apertadoCor);
				canvas.drawLine(xi[i] - k, ys[i] + k, xi[i] - k, yi[i] - k, apertadoCor);
			}
		}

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

			// The plan screen discards any half-typed entry every frame.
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

			// The status line is centred between xP[1] and xP[2], just above the bottom edge of
			// button 13.
			p2 = (xP[1] + xP[2]) / 2;
			s = "Lx=" + ladoX + " Ly=" + ladoY + " h=" + h + " p=" + String.format("%.0f", G.pk)
					+ " est.=" + G.lado;
			m2 = tPaint.measureText(s);
			h1 = tPaint.getTextSize();
			canvas.drawText(s, p2, yi[13] - 4, tPaint);
		}

		// tela de dimensoes
		if (G.tela == 17) {
			// With no field being edited, only Enter and Clear are outlined. While editing, keys
			// 1–11 (digits and comma) are outlined too.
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
			// Slots 23–42 are zeroed every frame, so only the fields laid out below have a
			// non-zero rectangle.
			for (i = 23; i <= 42; ++i) {
				xs[i] = 0;
				ys[i] = 0;
				xi[i] = 0;
				yi[i] = 0;
			}

			// Field rectangles reuse button rows and columns: the left column spans buttons 2 to 5
			// and the right column 5 to 9, on the rows of buttons 19, 17, 15 and 14.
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
			// While this field is edited, slot 29 shows the entry centred on xi[5] in button 13's
			// row. An empty entry shows the prompt instead, and sinal -1 puts a minus in front.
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
			// This field never shows a sign, whatever sinal holds.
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
			// Same layout as the dimensions screen, holding the load, strengths and coefficients.
			// Only the load field (31) shows a sign.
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

		// The bottom row and the right-hand button column are filled with tWhite and the buttons
		// redrawn on top, so the scrolled drawing never covers them.
		canvas.drawRect(xs[1], ys[1], xi[12], yi[12], tWhite);
		canvas.drawRect(xs[19], ys[19], xi[12], yi[12], tWhite);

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

		tPaint.setTextAlign(Paint.Align.LEFT);
		paint.setColor(Color.GRAY);
		paint.setTextSize(25);
		paint2.setTextAlign(Paint.Align.CENTER);
		// Schedules another draw, so onDraw runs continuously. The apertado countdown and the
		// recomputed scroll limits depend on it.
		postInvalidate();
	}

	public void setTextView(TextView tv) {
		mTVCoordinates = tv;
	}

	public void dial() {
		Debug.out("something");
		System.out.println(delta);
	}
}
