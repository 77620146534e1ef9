package com.lanrador.werewolves3;

import com.lanrador.choicescript.AbstractLoginActivity;

/**
 * Activity that logs the user in.
 */
public class LoginActivity extends AbstractLoginActivity {
}
