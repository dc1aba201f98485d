package sk.obnelia.ebitt.bloco1Free;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class PaintView extends View implements View.OnTouchListener{

	int h;
	int ladoX;
	float x3;
	float y3;
	float wid = 0;

	int x = 15; 
	int y = 85;		

	private Context getApplicationContext() {
		return null;
	}
	
	public void limpa(float corroidoE, float corroidoD, float corroidoC, float corroidoB, float nrm) {
		G.oriX1 = corroidoE;
		G.oriY1 = corroidoD;
		G.oriX2 = corroidoC;
		G.oriY2 = corroidoB;
		// Limits are the origins shifted by nrm. Example: corroidoE=10, nrm=5 gives limX1=15.
		G.limX1 = corroidoE + nrm;
		G.limY1 = corroidoD + nrm;
		G.limX2 = corroidoC + nrm;
		G.limY2 = corroidoB + nrm;
	}

	public float interX(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
		float dtf;
		dtf = 0;

		// Only a horizontal first line with a vertical second line reaches the else branch, which
		// returns x3.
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
				// Solves the second line's y = a + b*x for the first line's y1.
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

				// A vertical line keeps slope 0 and stores its x as the intercept.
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
					// Equal slopes make b1-b2 zero, so float division gives infinity or NaN
					// instead of throwing. If either line is vertical, dtf stays 0.
					dtf = (i2-i1)/(b1-b2);
				}	
			}
		} else {
			// horizontal com vertical
			dtf = x3;
		}

		return dtf;
	}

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
					// Puts the crossing x, (i2-i1)/(b1-b2), into the first line. Example: y=x and
					// y=-x+4 give x=2, y=0+1*4/2=2.
					dtf = i1+(b1*(i2-i1))/(b1-b2);
				}	
			}
		} else {
			// horizontal com vertical
			dtf = y1;
		}

		return dtf;	
	}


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
		// 200 plus the x part of the unit direction from the focus (100/7 on each axis), scaled by
		// the radius 100. A point on the focus gives 300.
		if(distPontoC==0) dimX=raioEsfera; else dimX=raioEsfera*(distPontoX/distPontoC);
		return 200+dimX;
	}
	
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
		// Uses 100 minus the scaled y part, so larger y gives a smaller result. A point on the
		// focus gives 300.
		if(distPontoC==0) dimY=raioEsfera; else dimY=raioEsfera-distPontoY/distPontoC*raioEsfera;
		return 200+dimY;
	}
	
	
	public float x3d(int i) {
		float tetaX, tetaY, tetaZ;
		
		// 0.7854 radians is about pi/4, so every axis turns 45 degrees.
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
		// The y value is negated before rotating, so larger y goes the other way.
		y3=-G.y[i]-eyeY;
		z3=G.z[i]-eyeZ;
	
	
		
	dx=cosY*(sinZ*y3+cosZ*x3)-sinY*z3;
	dy=sinX*(cosY*z3+sinY*(sinZ*y3+cosZ*x3))+cosX*(cosZ*y3-sinZ*x3);
	dz=cosX*(cosY*z3+sinY*(sinZ*y3+cosZ*x3))-sinX*(cosZ*y3-sinZ*x3);

	// Perspective scale eyeZ/dz. When dz is 0 it falls back to -eyeX so it never divides by zero.
	if (dz!=0) d2x=-eyeX+(eyeZ/dz)*dx; else d2x=-eyeX;
	
	return d2x;
	
	}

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

		float alfa1, alfa, beta1, beta, gama1, delta1;
		float x3i, y3i, z3i, x3ant, y3ant, z3ant;
		float distLeft, distRight, distVert;
		float pi = (float) 3.1416f;
		float xi, zi, deltaXxi, deltaYxi, deltaXzi, deltaYzi;

		x3i = G.x[i];
		y3i = G.y[i];
		z3i = G.z[i];

		x3ant = G.x[1];
		y3ant = G.y[1];
		z3ant = G.z[1];

		distLeft = ladoX*3-G.pos3Hor;
		// Keeps both side distances at 5 or more so the atan arguments do not shrink to zero or go
		// negative.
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

		// Law of sines: the side opposite one angle is sin(that angle) times the known side over
		// sin(the third angle), which is pi minus the other two. The angles come from point 1, not
		// point i.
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

		float alfa1, alfa, beta1, beta, gama1, delta1;
		float x3i, y3i, z3i, x3ant, y3ant, z3ant;
		float distLeft, distRight, distVert;
		float pi = (float) 3.1416f;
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

		// Unlike x3, this adds the vertical distance and the point's own y.
		return deltaYxi+deltaYzi+distVert+G.y[i];
	}
	
	
	public float x3c(int i){
		float x0,  z0;

		x0=0+G.pos3Hor;
		z0=0+G.pos3Pro;
		float x2d;
		// Perspective around (pos3Hor, pos3Pro). Example: origin 0, raio3=100, x=50, z=200 gives
		// 25. A point with z 0 is returned unprojected.
		if (G.z[i]!=0) x2d=x0+G.raio3*(G.x[i]-x0)/(G.z[i]-z0); else x2d = G.x[i];
		return x2d;
	}

	
	public float y3c(int i){
		float y0, z0;

		y0=0+G.pos3Ver;
		z0=0+G.pos3Pro;
		float y2d;
		if (G.z[i]!=0) y2d = y0+G.raio3*(G.y[i]-y0)/(G.z[i]-z0); else y2d = G.y[i];
		return y2d;
	}
	
	
	public float x3b(int i){
		float dist, xf, yf, zf;
		
		// ladoX/2 is integer division, so an odd ladoX drops the half.
		xf = G.x[i]-ladoX/2+G.pos3Hor;
		yf = G.y[i]+h+G.by+G.pos3Ver;
		zf = G.z[i]+G.pos3Pro;
		
		dist=(float)Math.sqrt(xf*xf+yf*yf+zf*zf);
		// Direction to the point scaled to length raio3. A point at the origin gives 0.
		if(dist!=0) return G.raio3*(xf/dist); else return 0;
	}
	
	public float y3b(int i){
		float dist, xf, yf, zf;
		xf = G.x[i]-ladoX/2+G.pos3Hor;
		yf = G.y[i]+h+G.by+G.pos3Ver;
		zf = G.z[i]+G.pos3Pro;		
		dist=(float)Math.sqrt(xf*xf+yf*yf+zf*zf);
		if(dist!=0) return G.raio3*(yf/dist); else return 0;
	}
	
	
	public float x(int i){
		float dim;

		dim = (x3(4)-x3(1))+(y3(1)-y3(2));
		
		if (dim!=0) dim=1.5f*wid/dim;
		
		
		// The scale grows with depth. Example: escala3=1, pos3Pro=20 gives a factor of 1.5.
		return (x3(i)+G.somaX)*(G.escala3+G.pos3Pro/40.0f); 
	}

	public float y(int i){
		float dim;
		dim = (x3(4)-x3(1))+(y3(1)-y3(2));
		if (dim!=0) dim=1.5f*wid/dim;
		
		return (y3(i)+G.somaY)*(G.escala3+G.pos3Pro/40.0f);
	}


	public static final class Debug {
		private Debug() {}

		/**
		 * msg must not be null, because toString is called on it.
		 */
		public static void out(Object msg) {
			Log.i("info", msg.toString());
		}
	}

}
