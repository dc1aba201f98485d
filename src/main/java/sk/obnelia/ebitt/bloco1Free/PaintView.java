package sk.obnelia.ebitt.bloco1Free;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class PaintView extends View implements View.OnTouchListener {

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
    int vaoAtual = 0, verticalAtual = 0;
    float areaNominal;
    float tamButX = 0, tamButY = 0, tamCelX = 0, tamCelY = 0;

    int i = 0, j = 0, k = 0, l = 0, ii = 0;

    float xa, xb, xc, xd, xe, xf, xMeio, xg2, guardaImin, fyd, fcd,
            h1, h2, h3, ya, yb, yc, yd, ye, yf, yMeio, yg2, finalVertical, finalHorizontal, wid = 0, hei = 0, bwUtil;
    float xa2, xb2, xc2, xd2, xe2, xf2, ya2, yb2, yc2, yd2, ye2, yf2;
    float x0, x1, x2, x3, x4, x5, x6, x7, x11, x12, x16, x17;
    float y0, y1, y2, y3, y4, y5, y6, y7, y8, y9, y10, y11, y12, y13, y14, y15, y16, y17;
    int h, z;
    /**
     * These per-entry arrays have a fixed capacity of 31, so valid indexes are 0 to 30. Any index
     * above that throws ArrayIndexOutOfBoundsException.
     */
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
     * The capacity here is 50, so indexes run from 0 to 49.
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
     * tex and apertado both hold 35 entries, with indexes 0 to 34.
     */
    String[] tex = new String[35];
    float[] xP = new float[20];
    float[] yP = new float[20];
    int[] apertado = new int[35];
    int editando = 0;
    String texEdit = "";
    int sinal = 1;
    int virgulaUsando = 0;
    String ultimo = "";
    String ponto = ".";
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
     * mX and mY start at -100, which is left of and above the view's origin, not at 0.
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
        // Android calls this two-argument constructor when the view is inflated from a layout XML.
        // attrs must reach super so that layout attributes such as size and id take effect.
        super(c, attrs);
        _context = c;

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

        tPaint.setTextSize(15);
        tPaint2.setTextSize(15);
        tPaint3.setTextSize(15);
        // G.zoon is read only once, here. Because the size is copied into the paint, a later
        // change to G.zoon does not resize this text unless setTextSize is called again.
        tPaintZoon.setTextSize(G.zoon + 15);
        tPaint4.setTextSize(15);

        paint2.setTextSize(30);
        // The FILL style fills shapes drawn with this paint. drawLine always strokes, so the width
        // of 3 set next still applies to lines.
        mpaint.setStyle(Style.FILL);
        mpaint.setStrokeWidth(3);
        rPaint.setStrokeWidth(3);
        // STROKE outlines rectangles and circles drawn with this paint and leaves them unfilled.
        rPaint.setStyle(Style.STROKE);

        bpaint.setStyle(Style.FILL);
        bpaint.setStrokeWidth(3);

        tWhite.setStyle(Style.FILL);
        paintGray.setStyle(Style.FILL);
        paintGray.setStrokeWidth(3);

        // Each getFontMetrics call below overwrites this one object. After the last call it holds
        // only tPaint4's metrics.
        FontMetrics fm = new FontMetrics();

        // With CENTER alignment, the x given to drawText is the horizontal middle of the string,
        // not its left edge.
        paint2.setTextAlign(Align.CENTER);
        paint2.getFontMetrics(fm);

        tPaint.getFontMetrics(fm);
        // Text drawn with a STROKE paint appears as outlined glyphs, not solid ones.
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
    int numeroE, numeroL, numeroN, numeroP;
    float espacamento;
    int espacamentoE, espacamentoL, espacamentoP;
    int duploE;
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
    int distancia1, escolhida, escolhida2, auxLadoX;
    float auxP1, auxP2, auxP3, auxP4, auxP5, auxP6, auxP7, auxP8, auxP9, auxPX, auxPY;

    float auxX, auxY;
    String t1, t2, t3, t4;

    float sga, sgb, sgc;
    float sum;
    int peri, nPer;

    float total;
    double fi0, fi1;
    int ang = -90;

    int decimais;

}
