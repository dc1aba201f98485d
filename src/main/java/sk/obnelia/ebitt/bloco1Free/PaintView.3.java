package sk.obnelia.ebitt.bloco1Free;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * A drawing view that turns touches into button presses, number entry, scrolling and zoom. Its
 * state is shared through G.
 */
public class PaintView extends View implements View.OnTouchListener {
	float aux1;
	float aux2;
	float bwUtil;
	float deltaMx;
	float deltaMy;
	float eH;
	float eV;
	float escala;
	int h;
	float h1;
	int ladoX;
	int ladoY;
	float mX2;
	float mX2up;
	float mXup;
	float mY2;
	float mY2up;
	float mYup;
	int marca;
	float move2X;
	float move2Y;
	float moveX;
	float moveY;
	float tamLetra3;
	float x1;
	float x2;
	float y1;
	float y17;
	float y2;
	int vaoAtual = 0;
	int verticalAtual = 0;
	float tamButX = 0, tamButY = 0, tamCelX = 0, tamCelY = 0;
	int i = 0;
	int j = 0;
	float wid = 0;
	float hei = 0;
	/**
	 * Hit boxes per button number: xi and yi are the upper edges, xs and ys the lower ones.
	 */
	float[] xi = new float[50];
	float[] xs = new float[50];
	float[] yi = new float[50];
	float[] ys = new float[50];
	/**
	 * A button's entry is set above zero when it is hit.
	 */
	int[] apertado = new int[35];
	int editando = 0;
	String texEdit = "";
	int sinal = 1;
	int virgulaUsando = 0;
	int ultima = 0;
	int penultima = 0;
	Paint tPaintZoon = new Paint();
	float mY = -100f;
	float mX = -100f;
	float nY = 0;
	float nX = 0;
	float oY = 0;
	float oX = 0;
	float pY = 0;
	float pX = 0;
	Context _context;

	/**
	 * Trata toques e arrastes da tela: botões, edição de valores, rolagem e
	 * zoom (com os botões ou com dois dedos).
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float dA, dB;
		int pointerCount = event.getPointerCount();
		// One drag or pinch step needs more than one cell height of travel. The position is
		// re-based after each step, so a long drag moves several cells.
		int difConvert = (int) tamCelY;
		int apont = event.getActionIndex();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_MOVE:
				if (apont < 1) {
					if ((moveY - event.getY()) > difConvert) {
						if (G.tela == 1 && verticalAtual != G.numLog) {
							verticalAtual = verticalAtual + 1;
						}
						if (G.tela == 2) {
							G.pos3Ver = G.pos3Ver + 5f;
							// When a 5-unit step lands exactly on h - 40, h or 2h, it takes
							// another 5, so this path does not leave pos3Ver on those values.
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
					if ((moveX - event.getX()) > difConvert) {
						// vaoAtual stays within 0..numLat, and verticalAtual within 0..numLog.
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
				if (pointerCount == 2) {
					// dA is the distance between the stored positions of the two fingers, and dB
					// is their distance now. Fingers closing by more than one cell height zoom
					// out; fingers opening by the same amount zoom in.
					if  (    (move2X - moveX) * (move2X - moveX) + ((move2Y - moveY) * (move2Y - moveY)) >= 0) {dA = (float) Math.sqrt((move2X - moveX) * (move2X - moveX) + ((move2Y - moveY) * (move2Y - moveY)));
					}else{dA = 0;}
					if  (	(event.getX(1) - event.getX(0)) * (event.getX(1) - event.getX(0)) + (event.getY(1) - event.getY(0)) * (event.getY(1) - event.getY(0)) > 0) {dB = (float) Math.sqrt((event.getX(1) - event.getX(0))
							* (event.getX(1) - event.getX(0)) + (event.getY(1) - event.getY(0)) * (event.getY(1) - event.getY(0)));
					}else{dB = 0;}
					if ((dA - dB) > difConvert) {
						// The lower bound keeps the text size at zoon + 15 >= 1. At zoon 0 the
						// text size is 15, so a cell is (int)(15 * 2.5) = 37 and escala is 3.7.
						if (G.tela == 1) {if (G.zoon > -14) {G.zoon = G.zoon - 1;tPaintZoon.setTextSize(G.zoon + 15);h1 = tPaintZoon.getTextSize();tamCelX = (int) (h1 * 2.5);tamCelY = (int) (h1 * 2.5);escala = tamCelY / 10f;x1 = tamLetra3 * 3f / 2f;y1 = tamLetra3 + tPaintZoon.getTextSize();x2 = ladoX * escala + x1;y2 = ladoY * escala + y1;}
							// This counts how many cells the drawing runs past the view width,
							// plus 2. Negative results are clamped to 0 next, and vaoAtual is kept
							// within the new range.
							G.numLat = (int) (((x2 + y2 + (3f * h1) - wid + tamLetra3 + tamButX * 2f) / tamCelY) + 2f);
							if (G.numLat >= 0) {G.numLat = G.numLat + 0;} else {G.numLat = 0;}
							if (vaoAtual > G.numLat)vaoAtual = G.numLat;
							G.numLog = (int) (((y17 + 22f * h1 - hei + tamLetra3 + tamButY) / tamCelY) + 2f);
							if (G.numLog >= 0) {G.numLog = G.numLog + 0;}else {G.numLog = 0;}
							if (verticalAtual > G.numLog) {
								verticalAtual = G.numLog;
							}
						}
						if (G.tela == 2) {
							G.pos3Pro = G.pos3Pro - 5f;
						}
						// After a pinch step the current finger positions become the new baseline.
						moveX = event.getX(0);
						moveY = event.getY(0);
						move2X = event.getX(1); move2Y = event.getY(1);
					} else if ((dA - dB) < -difConvert){
							if (G.tela == 1) {
							// Zoom in is allowed only while the width left after the margins and
							// one cell still holds more than four cells. With wid 480, tamLetra3
							// 20, tamButX 60 and tamCelX 37, that is (480 - 40 - 120 - 37) / 4 =
							// 70.75, which is more than 37, so zoom in is allowed.
							if ((wid - 2f * tamLetra3 - 2f * tamButX - tamCelX) / 4f > tamCelX ) {G.zoon = G.zoon + 1;tPaintZoon.setTextSize(G.zoon + 15);h1 = tPaintZoon.getTextSize();tamCelX = (int) (h1 * 2.5);tamCelY = (int) (h1 * 2.5);escala = tamCelY / 10f;x1 = tamLetra3 * 3f / 2f;y1 = tamLetra3 + tPaintZoon.getTextSize();x2 = ladoX * escala + x1;y2 = ladoY * escala + y1;}
							G.numLat = (int) (((x2 + y2 + (3f * h1) - wid + tamLetra3 + tamButX * 2f) / tamCelY) + 2f);
							if( G.numLat >= 0 ) {G.numLat = G.numLat + 0;}else {
								G.numLat = 0;
							}
							G.numLog = (int) (((y17 + 22f * h1 - hei + tamLetra3 + tamButY) / tamCelY) + 2f);
							if ( G.numLog >= 0 ) {G.numLog = G.numLog + 0;}else{G.numLog = 0; }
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
				for (i = 1 ; i <= 9; i = i + 1) {
					// A hit must lie strictly inside the box: xs and ys are the lower edges, xi
					// and yi the upper ones. Buttons 1 to 9 type their own digit while a field is
					// being edited.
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
				if (mX < xi[11] && mX > xs[11] && mY < yi[11] && mY > ys[11]) {
					apertado[11] = 20;
					ultima = 11;penultima = 0;
					if (editando == 0 && (G.tela == 1 ||  G.tela == 17 ||  G.tela == 19||  G.tela == 190)) {
						// Cycles the decimal places 0, 1, 2, 0.
						if (G.decimais == 0) {G.decimais = 1;} else if (G.decimais == 1) {G.decimais = 2;} else if (G.decimais == 2) {G.decimais = 0;}
						new Locale("pt", "BR");
						Locale ptBR = new Locale("pt", "BR");
						NumberFormat nf = NumberFormat.getNumberInstance(ptBR);
						nf.setMaximumFractionDigits(G.decimais);
						nf.setMinimumFractionDigits(G.decimais);
					}if (editando > 0 && virgulaUsando == 0 && G.tela  != 15) {
						texEdit = texEdit + ".";virgulaUsando = 1;
					}
				}
				if (mX < xi[12] && mX > xs[12] && mY < yi[12] && mY > ys[12]) {
					apertado[12] = 20;
					ultima = 12;penultima = 0;
					// Button 12 flips the sign of the next entry and switches between tela 1 and
					// tela 2, resetting zoom and scroll limits.
					if (sinal == 1) {sinal = -1;} else {sinal = 1;}
					if (G.tela == 1) {
						G.tela = 2;G.zoon = -4;G.numLat = 0;G.numLog = 0;marca = 0;
					} else if (G.tela == 2) {
						G.tela = 1;G.zoon = 0;   G.numLat = 0;G.numLog = 0;
					}}
				if (mX < xi[14] && mX > xs[14] && mY < yi[14] && mY > ys[14]) {
					// Screens 3 to 6 and 200 and above go back to tela 0 and get the full reset
					// below.
					apertado[14] = 20;if (G.tela >= 200 || G.tela == 3 || G.tela == 4 || G.tela == 5 || G.tela == 6) {G.tela = 0;}
					if (penultima != 14 && ultima != 14 && G.tela == 15) {G.nVaos = 0;penultima = 0;ultima = 0;}
					if (penultima != 14 && ultima != 14 && G.tela == 16) {penultima = 0;ultima = 0;}
					// On tela 1 the third press of 14 in a row restores the defaults. The first
					// press sets ultima to 14, the second sets penultima to 14 at the check below,
					// and the third finds both set.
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
					apertado[13] = 13;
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
						// The edge allowance is 2 * (c + biT[eB]). The layers below are indexed
						// from 1 to qcon and qconS.
						bwUtil = 2f * (G.c + G.biT[G.eB]);
						for (i = 1;i <= G.qcon;i = i + 1) {
							// The bar gap eH is the largest of 2, 1.2 * agregado and the bar size
							// biT. The width is (int)(bwUtil + size * count + eH * (count - 1)) +
							// 1. With bwUtil 11, size 1, 3 bars and agregado 1.9: eH is 2.28, so
							// the width is (int)(18.56) + 1 = 19.
							eH = 2;if (eH < 1.2f * G.agregado) {eH = 1.2f * G.agregado;}if (eH < G.biT[G.biC[i]]) {eH = G.biT[G.biC[i]];}
							eV = 2;if (eV < 0.5f * G.agregado) {eV = 0.5f * G.agregado;}if (eV < G.biT[G.biC[i]]) {eV = G.biT[G.biC[i]];}
							G.bwC[i] = (int) (bwUtil  + G.biT[G.biC[i]] * G.qiC[i]
									+ eH * (G.qiC[i]	- 1) ) + 1;
						}for (i = 1;i <= G.qconS;i = i + 1) {
							eH = 2;if (eH < 1.2f * G.agregado) {eH = 1.2f * G.agregado;}if (eH < G.biT[G.biCS[i]]) {eH = G.biT[G.biCS[i]];}
							G.bwCS[i] = (int) (bwUtil   + G.biT[G.biCS[i]] * G.qiCS[i]
									+ eH * (G.qiCS[i]	- 1) ) + 1;
						}for (i = 1;i <= G.qcon;i = i + 1) {
							// Integer division truncates toward zero.
							G.dC[i] = (int) (G.biT[G.biC[i]] / G.tensaoAdm);
						}for (i = 1;i <= G.qconS;i = i + 1) {
							G.dCS[i] = (int) (G.biT[G.biCS[i]] / G.tensaoAdm);
						}
					}
					if (G.tela == 17) {
						// Limits: bx >= 10 and 10 <= by <= 100. c returns to 5 when 5 * c exceeds
						// by.
						if (editando == 31) {editando = 0;if (texEdit.length() > 0) {G.bx = (int) Float.parseFloat(texEdit);if (G.bx < 10) {G.bx = 10;}}virgulaUsando = 0;texEdit = "";sinal = 1;}
						if (editando == 32) {editando = 0;if (texEdit.length() > 0) {G.by = (int) Float.parseFloat(texEdit);if (G.by < 10) {G.by = 10;}if (G.by > 100) {G.by = 100;}}virgulaUsando = 0;texEdit = "";sinal = 1;}
						if (editando == 33) {editando = 0;if (texEdit.length() > 0) {G.c = Float.parseFloat(texEdit);if (G.c * 5 > G.by) {G.c = 5f;}}virgulaUsando = 0;texEdit = "";sinal = 1;}
						if (editando == 34) {editando = 0;if (texEdit.length() > 0) {G.lado = (int) Float.parseFloat(texEdit);}virgulaUsando = 0;texEdit = "";sinal = 1;}
						if (editando == 35) {editando = 0;if (texEdit.length() > 0) {G.espaco = (int) Float.parseFloat(texEdit);}virgulaUsando = 0;texEdit = "";sinal = 1;}
					}if (G.tela == 19) {
						if (editando == 31) {
							editando = 0;
							if (texEdit.length() > 0) {
								G.pk = Float.parseFloat(texEdit);
								// The load is capped at 50 and the user is told.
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
								// Limits: 0.5 <= fck <= 5 and 25 <= fyk <= 60. gp, gc and gy are
								// stored as typed.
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
					if (G.nVaos > 0 && G.nRest > 0 && G.tela == 19) {
						j = G.nRest;
						for (i = 1;i <= G.nVaos;i = i + 1) {
							if (editando == i + 30) {
								editando = 0;
								if (texEdit.length() > 0) {
									// Span values take the sign chosen with button 12. The copy in
									// ca is kept equal to a.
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
						// Moves i to nVaos + 2; that field's typed text is dropped without being
						// stored.
						i = i + 1;
						if (editando == i + 30 && G.tela == 19) {
							editando = 0;
							texEdit.length();
							virgulaUsando = 0;
							texEdit = "";
							sinal = 1;
						}
					}
					// On tela 190 the edited row is restAtual instead of nRest.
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
							editando = 0;texEdit.length();virgulaUsando = 0;
							texEdit = "";sinal = 1;
						}
					}if (G.tela == 17 && editando == 0 && ultima == 13) {
						G.tela = 1;
					}if (G.tela == 19 && editando == 0 && ultima == 13) {
						G.tela = 1;
					}if (G.tela == 190 && editando == 0 && ultima == 13) {	G.tela = 1;}
					// This shifts the history of buttons pressed, which the double-press checks
					// above rely on.
					penultima = ultima;
					ultima = 13;
				}
				// Button 16 zooms out the same way as a pinch. Button 15 below zooms in.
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
						int tela = G.tela;
						if (G.numLat >= 0) {
							G.numLat = G.numLat + 0;
						} else {
							G.numLat = 0;
						}
						if (vaoAtual > G.numLat) {
							vaoAtual = G.numLat;
						}
						G.numLog = (int) (((y17 + 22f * h1 - hei + tamLetra3 + tamButY) / tamCelY) + 2f);
						if (G.numLog >= 0) {
							G.numLog = G.numLog + 0;
						} else {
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
						int tela = G.tela;
						if (G.numLat >= 0) {
							G.numLat = G.numLat + 0;
						} else {
							G.numLat = 0;
						}
						G.numLog = (int) (((y17 + 22f * h1 - hei + tamLetra3 + tamButY) / tamCelY) + 2f);
						if (G.numLog >= 0) {
							G.numLog = G.numLog + 0;
						} else {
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
				
				
				
				if (mX < xi[17] && mX > xs[17] && mY < yi[17] && mY > ys[17]) {
					penultima = 0;
					// Screens 17 and 19 open only from tela 1 and only when no field is being
					// edited.
					if (G.tela == 1 && editando == 0) {
						apertado[17] = 20;editando = 0;
						G.numLog = (int) (((y17 + 22f * h1 - hei + tamLetra3 + tamButY) / tamCelY) + 2f);if (G.numLog >= 0) {G.numLog = G.numLog + 0;} else {G.numLog = 0;}
						if (verticalAtual > G.numLog) {verticalAtual = G.numLog;}
						G.tela = 17;
					}ultima = 17;
				}if (mX < xi[19] && mX > xs[19] && mY < yi[19] && mY > ys[19]) {
					penultima = 0;
					if (G.tela == 1 && editando == 0) {
						apertado[19] = 20;editando = 0;
						G.numLog = (int) (((y17 + 22f * h1 - hei + tamLetra3 + tamButY) / tamCelY) + 2f);if (G.numLog >= 0) {G.numLog = G.numLog + 0;} else {G.numLog = 0;}
						if (verticalAtual > G.numLog) {verticalAtual = G.numLog;}
						G.tela = 19;
					}ultima = 19;
				}if (mX < xi[25] && mX > xs[25] && mY < yi[25] && mY > ys[25]) {
					editando = 1;virgulaUsando = 0;texEdit = "";ultima = 25;penultima = 0;}
				
				if (mX < xi[26] && mX > xs[26] && mY < yi[26] && mY > ys[26]) {
					editando = 2;virgulaUsando = 0;texEdit = "";ultima = 26;penultima = 0;}
				
				// Field 27 can be selected only after scrolling past the first span.
				if (mX < xi[27] && mX > xs[27] && mY < yi[27] && mY > ys[27] && vaoAtual > 0) {
					editando = 1;virgulaUsando = 0;texEdit = "";ultima = 27;penultima = 0;}
				
				// Fields 31 to 35 on tela 17 and 31 to 36 on tela 19 start a fresh, positive
				// entry.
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
			case MotionEvent.ACTION_UP:
				mXup = event.getX();
				mYup = event.getY();
				deltaMx = mX - mXup;
				deltaMy = mY - mYup;
				// Other screens, and edits of fields 31 and above, stop here.
				if ((G.tela > 10 && G.tela != 17 && G.tela != 19 && G.tela != 190 && G.tela < 200) || editando >= 31) {
					break;
				}
				Math.abs(deltaMx);
				Math.abs(deltaMy);
				Math.abs(deltaMx);
				Math.abs(deltaMy);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				mX2up = event.getX(apont);
				mY2up = event.getY(apont);
				// This compares the distance between the two fingers at press with their distance
				// at release.
				aux1 = (float) Math.sqrt(	(mX2 - mX) * (mX2 - mX) + (mY2 - mY) * (mY2 - mY));
				aux2 = (float) Math.sqrt( ( (mX2up - mXup) * (mX2up - mXup) ) + ( (mY2up - mYup) * (mY2up - mYup) ) );
				if (aux2 > aux1) {
					int tela = G.tela;
				}
				if (aux2 < aux1) {
					int tela = G.tela;
				}break;
			case MotionEvent.ACTION_POINTER_DOWN:
				// Pointer index 1 is always read as the second finger; it becomes the pinch
				// baseline.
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
		// Consuming every event keeps the later MOVE, UP and pointer events coming to this
		// listener.
		return true;
	}
}
