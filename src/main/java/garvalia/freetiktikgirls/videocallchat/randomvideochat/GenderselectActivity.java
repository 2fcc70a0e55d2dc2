/*
 * Collects a nickname and a gender choice on a full-screen page, then moves on to BetweenActivity
 * when the Next image is tapped. The male and female images act as a two-way toggle only by
 * swapping their drawables, so no choice is stored. The nickname is only checked for being empty,
 * and a network check gates the move to the next screen.
 */
package garvalia.freetiktikgirls.videocallchat.randomvideochat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import garvalia.freetiktikgirls.videocallchat.R;

public class GenderselectActivity extends Activity {
    public ProgressDialog adProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gender);
        // Stores this screen in the static instance field so code outside the class can reach it.
        instance = this;

        backView = findViewById(R.id.imageView3);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        nicknameView = findViewById(R.id.nickname);
        maleView = findViewById(R.id.male);
        maleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing one gender shows its selected drawable and resets the other to plain;
                // no value is saved, so the choice is not passed on.
                maleView.setImageResource(R.drawable.male_selected);
                femaleView.setImageResource(R.drawable.female);
            }
        });

        femaleView = findViewById(R.id.female);
        femaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                femaleView.setImageResource(R.drawable.female_selected);
                maleView.setImageResource(R.drawable.male);
            }
        });


        nextView = findViewById(R.id.next);
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(GenderselectActivity.this, R.anim.viewpush
                ));
                // Only an exactly empty field is rejected; text of only spaces, such as " ",
                // passes because it is not trimmed.
                if(nicknameView.getText().toString().equals("")){
                    Toast.makeText(GenderselectActivity.this, "Please enter your name", Toast.LENGTH_SHORT).show();
                } else if(S_Globals.CheckNet(GenderselectActivity.this)){
                    startActivity(new Intent(GenderselectActivity.this, BetweenActivity.class));
                } else {
                    Toast.makeText(GenderselectActivity.this, "Please Check Internet Connenction", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    ImageView backView, maleView, femaleView, nextView;
    EditText nicknameView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Set in onCreate, so it is null until the first screen of this kind is created.
     */
    public static GenderselectActivity instance = null;
}
