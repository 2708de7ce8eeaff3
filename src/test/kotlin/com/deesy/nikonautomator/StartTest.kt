package com.deesy.nikonautomator

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.deesy.nikonautomator.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun startShowsLicenceEntryAndRefusesAMalformedToken() {
        rule.onNodeWithText("Enter your licence").assertIsDisplayed()
        rule.onNodeWithText("Licence token").performTextInput("not-a-token")
        rule.onNodeWithText("Activate").performClick()
        rule.onNodeWithText("This licence token is not valid.").assertIsDisplayed()
        rule.onNodeWithText("Enter your licence").assertIsDisplayed()
    }

    @Test fun russianAppLanguageShowsLicenceEntryInRussianOnceRecreated() {
        rule.activity.getSharedPreferences("app_settings", 0).edit().putString("app_language", "ru").commit()
        rule.activityRule.scenario.recreate()
        rule.onNodeWithText("Введите лицензию").assertIsDisplayed()
        rule.onNodeWithText("Активировать").assertIsDisplayed()
    }
}
