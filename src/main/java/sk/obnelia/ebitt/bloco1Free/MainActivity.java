package sk.obnelia.ebitt.bloco1Free;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: shows the PaintView of the main layout and hands it its own touches.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        PaintView paintView = findViewById(R.id.paintView);
        paintView.setOnTouchListener(paintView);
    }
}
