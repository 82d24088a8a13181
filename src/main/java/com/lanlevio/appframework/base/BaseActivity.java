package com.lanlevio.appframework.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the plain activities that set up their own views.
 */
public class BaseActivity extends AppCompatActivity {
}
