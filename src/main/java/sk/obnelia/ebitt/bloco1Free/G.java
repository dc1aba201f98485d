package sk.obnelia.ebitt.bloco1Free;

/**
 * State shared by all screens. The start values are the default data that "Clear" and "Enter"
 * restore in PaintView.onTouch; tela 1 opens the plan screen.
 */
public class G {

    // tela, zoom and scroll limits
    static int tela = 1, zoon = 0, numLat, numLog, erro, decimais;

    // dimensions (cm): pillar bx by, cover c, pile side lado, pile spacing espaco
    static int bx = 20, by = 20, lado = 20, espaco = 60, conLog = 3, eB = 2;
    static float c = 5f, agregado = 1.9f, dl = 3f, d2 = 3.3f;

    // load pk, strengths fck fyk and safety factors gp gc gy
    static float pk = 50f, fck = 2f, fyk = 50f, gp = 1.4f, gc = 1.4f, gy = 1.15f;

    // bar sizes, index 1 to 12: name in mm, diameter in cm, cross-section in cm2
    static String[] bi = {"", "4.2", "5.0", "6.3", "8.0", "10.0", "12.5", "16.0", "20.0", "22.0", "25.0", "32.0", "40.0"};
    static float[] biT = {0, 0.42f, 0.5f, 0.63f, 0.8f, 1.0f, 1.25f, 1.6f, 2.0f, 2.2f, 2.5f, 3.2f, 4.0f};
    static float[] biA = new float[13];

    static {
        for (int i = 1; i <= 12; i++) {
            biA[i] = (float) (Math.PI * biT[i] * biT[i] / 4);
        }
    }

    // steel weight per bar size (kg)
    static float[] peso = new float[13];

    // 3D points and view
    static float[] x = new float[181], y = new float[181], z = new float[181];
    static float pos3Hor = 0, pos3Ver = 0, pos3Pro = 0, escala3 = 0, somaX = 0, somaY = 0, raio3;

    // read only by other screens' branches
    static int qcon, qconS, nVaos, nRest, restAtual;
    static int[] biC = new int[30], qiC = new int[30], bwC = new int[30], dC = new int[30];
    static int[] biCS = new int[30], qiCS = new int[30], bwCS = new int[30], dCS = new int[30];
    static int[] signal = new int[30];
    static float tensaoAdm;
    static float[][] a = new float[30][30], ca = new float[30][30];
    static float oriX1, oriY1, oriX2, oriY2, limX1, limY1, limX2, limY2;
}
