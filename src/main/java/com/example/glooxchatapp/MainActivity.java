/*
 * Activity that, after the superclass onCreate, sets activity_main as its content view and does
 * nothing else.
 */
package com.example.glooxchatapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
