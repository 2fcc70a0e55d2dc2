/*
 * Start screen whose one wired button opens MainActivity.
 */
package garvalia.freetiktikgirls.videocallchat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class StartActivity extends AppCompatActivity {
    private Button chat_guide;
    private Button start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        this.start = findViewById(R.id.start);
        this.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity without finishing this activity, so it stays on the back
                // stack below.
                StartActivity.this.startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        });
    }
}
