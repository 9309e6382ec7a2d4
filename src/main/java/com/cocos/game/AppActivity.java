/*
 * Declares an empty subclass of CocosActivity, so it inherits all of that class's behaviour
 * unchanged.
 */
package com.cocos.game;

import com.cocos.lib.CocosActivity;

public class AppActivity extends CocosActivity {
}
