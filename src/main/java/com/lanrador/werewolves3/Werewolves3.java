package com.lanrador.werewolves3;

import com.lanrador.choicescript.ChoiceScriptActivity;

/**
 * The real work is done by {@link ChoiceScriptActivity}.
 */
public class Werewolves3 extends ChoiceScriptActivity {
  /**
   * Overrides the inherited hook so this game always shows its title.
   */
  @Override
  public boolean shouldShowTitle() {
    return true;
  }
}
