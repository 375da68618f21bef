package io.nn.lpop;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's full-screen activities. */
public class BaseActivity extends AppCompatActivity {
}
