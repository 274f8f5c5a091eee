/*
 * Builds a Compose login screen: a logo sitting above a centered card with username and password
 * fields and a Login button, plus a version label pinned to the bottom. Each input field keeps its
 * own text in remembered state. On every composition, each field pushes that text out through a
 * callback into plain local variables of the screen. The Login button reads those variables and
 * hands both strings to the caller's onClick.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.veldalio.android.cpv.R

/**
 * Uses ConstraintLayout so the logo can be anchored to the card rather than to the screen. onClick
 * receives the username and password text when Login is pressed.
 */
@Composable
fun LoginScreenCompose(
    onClick: (userName: String, password: String) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        val (logo, card, textLayout, textContextLayout, buttonLayout, version) = createRefs()
        // The logo's bottom links to the card's top and its sides to the card's sides, so it stays
        // centered just above the card wherever the card lands.
        Image(
            painter = painterResource(id = R.drawable.ic_app_icon),
            contentDescription = "company logo",
            modifier = Modifier
                .constrainAs(logo) {
                    start.linkTo(card.start)
                    end.linkTo(card.end)
                    bottom.linkTo(card.top)
                }
                .size(70.dp)
        )

        Card(
            Modifier
                .constrainAs(card) {
                    // Linking all four sides to the parent centers the card both vertically and
                    // horizontally on the screen.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .padding(16.dp)
                .clickable { },
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
        ) {
            Column(
                modifier = Modifier.padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // These are plain vars, not state. They are recreated as null each time this
                // Column recomposes, then refilled by the fields' callbacks during that same pass.
                // They carry the fields' current text (an empty string if untouched) and never
                // trigger a redraw themselves.
                var userName: String? = null
                var password: String? = null
                TextInputUsername(
                    hint = "Enter Username",
                    icon = Icons.Default.Person,
                    contentDescription = "leadingIcon",
                    keyboardType = KeyboardType.Text,
                    getUsername = {
                        userName = it
                    }
                )
                TextInputPassword(
                    hint = "Enter Password",
                    icon = Icons.Default.Lock,
                    contentDescription = "leadingIcon",
                    keyboardType = KeyboardType.NumberPassword,
                    getPassword = {
                        password = it
                    }
                )

                // The click lambda captures the same variables the callbacks write, so it sends
                // whatever text the fields last reported.
                Button(
                    onClick = { onClick.invoke(userName!!, password!!) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    androidx.compose.material3.Text("Login")
                }
            }
        }

        // The version string is fixed text, centered along the bottom edge of the screen.
        Text(
            text = "Version:1.0.0",
            modifier = Modifier.constrainAs(version) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            color = Color.Black
        )
    }
}

/**
 * A text field that owns its value in remembered state and reports the text to getUsername; a null
 * callback is simply skipped.
 */
@Composable
fun TextInputUsername(
    hint: String,
    icon: ImageVector,
    contentDescription: String,
    keyboardType: KeyboardType,
    getUsername: ((String) -> Unit)? = null
) {
    var userName by remember { mutableStateOf(TextFieldValue("")) }
    // Reporting during composition, not only on change, means the initial empty text and every
    // recomposed value reach the caller.
    getUsername?.invoke(userName.text)
    // The change lambda is remembered with getUsername as key, so a different callback gets a
    // fresh lambda. Each edit both updates state, which recomposes and reports again above, and
    // reports the new text directly.
    OutlinedTextField(
        value = userName,
        onValueChange = remember(getUsername) {
            {
                userName = it
                getUsername?.invoke(it.text)
            }
        },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { androidx.compose.material3.Text(hint) },
        leadingIcon = {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription
            )
        },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    )
}

/**
 * A masked input field whose text lives in remembered state; a null getPassword is skipped.
 */
@Composable
fun TextInputPassword(
    hint: String,
    icon: ImageVector,
    contentDescription: String,
    keyboardType: KeyboardType,
    getPassword: ((String) -> Unit)? = null
) {
    var password by remember { mutableStateOf(TextFieldValue("")) }
    // This is the only call to getPassword: onValueChange below just writes state, and the
    // recomposition that follows reports the new text here. For example, typing "1" sets password
    // to "1", and the next composition passes "1" out.
    getPassword?.invoke(password.text)
    OutlinedTextField(
        value = password,
        onValueChange = remember {
            {
                password = it
            }
        },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { androidx.compose.material3.Text(hint) },
        leadingIcon = {
            Icon(
                imageVector = icon,
                contentDescription = contentDescription
            )
        },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        visualTransformation = PasswordVisualTransformation()
    )
}


@Composable
@Preview(showBackground = true)
fun LoginScreenPreview() {
}
