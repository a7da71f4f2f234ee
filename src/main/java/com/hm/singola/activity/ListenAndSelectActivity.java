package com.hm.singola.activity;

/**
 * Screen to listen to a song and select the part to sing.
 */
public class ListenAndSelectActivity extends BaseActivity {
}
