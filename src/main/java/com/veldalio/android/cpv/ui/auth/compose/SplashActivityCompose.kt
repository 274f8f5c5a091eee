/*
 * Shows the app icon as a splash and then moves straight to the login screen through Compose
 * navigation. The activity hosts a NavHost with two routes and starts at the splash route. The
 * splash composable navigates to the login route as soon as it first enters composition. On this
 * route, LoginScreenCompose receives a callback that ignores both arguments.
 */
package com.veldalio.android.cpv.ui.auth.compose

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.veldalio.android.cpv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivityCompose : Hilt_SplashActivityCompose() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Navigation()
        }
    }
}

@Composable
fun Navigation() {
    // Remembering the controller keeps the same instance and back stack across recompositions.
    val navController = rememberNavController()
    // This must name one of the routes declared in the NavHost below.
    val startDestination = "splash_screen"
    NavHost(navController, startDestination) {
        // Splash Screen
        composable("splash_screen") {
            SplashScreen(navController)
        }
        // Login Screen
        composable("login_screen") {
            LoginScreenCompose(onClick = { _, _ -> })
        }
    }
}

@Composable
fun SplashScreen(navController: NavController) {
    // Navigates once, not on each recomposition, and takes the splash off the back stack so Back
    // from the login screen leaves the app.
    LaunchedEffect(Unit) {
        navController.navigate("login_screen") { popUpTo("splash_screen") { inclusive = true } }
    }
    // A full-screen box with centered alignment places the icon in the middle of the display.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The icon is fixed at 160 by 160 dp, and Fit scales it to lie inside that box without
        // cropping while keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.ic_app_icon),
            contentDescription = stringResource(id = R.string.app_name),
            modifier = Modifier
                .height(160.dp)
                .width(160.dp),
            contentScale = ContentScale.Fit
        )
    }
}
