package com.hm.singola.activity;

/**
 * The points page, where stars are earned through ads.
 */
public class GetStarsActivity extends BaseActivity {
}
