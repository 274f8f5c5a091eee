// A stand-in for the bank's CPV REST server, written for this project; it runs on this machine only (127.0.0.1).
// AccountApi: login (password grant and refresh-token grant, with the AES-encrypted user name and password the
// app sends), the caller's profile, PSO look-ups by PIN and by sol, the branch list, the LOV lists and the
// CBS deposit account look-up.
package cpv.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import cpv.stub.StubServer.Call;
import cpv.stub.StubServer.Reply;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static cpv.stub.StubServer.badRequest;
import static cpv.stub.Store.str;

final class AccountApi {

    /**
     * The key and IV of Utilities.aesEncrypt (AES/CBC/PKCS5Padding, Base64.DEFAULT): the app encrypts userName
     * and password with them, so the server must decrypt with the same pair.
     */
    static final String AES_KEY = "YOUR_16_BYTE_KEY";
    static final String AES_IV = "YOUR_16_BYTE_IV_";

    private AccountApi() {
    }

    static void register(StubServer server, Store store) {
        server.route("POST", "/api/login", false, call -> login(store, call));
        server.route("GET", "/api/Account/GetProfile", true, call -> Reply.ok(call.user.profile.deepCopy()));
        server.route("GET", "/api/GeneralInformation/GetPsoByPin", true, call -> psoByPin(store, call));
        server.route("GET", "/api/GeneralInformation/GetPsoBySol", true, call -> psoBySol(store, call));
        server.route("GET", "/api/GeneralInformation/GetAllSolFromCBS", true, call -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : store.sols) a.add(s.deepCopy());
            return Reply.ok(a);
        });
        server.route("GET", "/api/Lov/GetAllConfigarationList", true, call -> Reply.ok(store.lov.deepCopy()));
        server.route("GET", "/api/DepositCustomerInformation/GetCBSDepositAccountInfoByAccountNoCIF", true,
                call -> cbsAccounts(store, call));
    }

    // ------------------------------------------------------------------------------------ login

    private static Reply login(Store store, Call call) {
        JsonObject in = call.json();
        String grant = str(in, "grantType");
        boolean biometric = bool(in, "isBiometric") || bool(in, "biometric");
        String deviceId = str(in, "deviceId");
        Store.Session session;
        switch (grant) {
            case "password_grant" -> {
                String userName = decrypt(str(in, "userName")).trim();
                String password = decrypt(str(in, "password"));
                if (userName.isEmpty() || password.isEmpty()) throw badRequest("User name and password are required");
                Store.User u = store.users.get(userName);
                if (u == null || !u.password.equals(password)) throw badRequest("Invalid user name or password");
                if (biometric && deviceId.isEmpty()) throw badRequest("deviceId is required to register biometric login");
                session = store.openSession(u, biometric, biometric ? deviceId : null);
            }
            case "refresh_token_grant" -> {
                String refresh = str(in, "refreshToken");
                if (refresh.isEmpty()) throw badRequest("refreshToken is required");
                session = store.byRefresh.get(refresh);
                if (session == null || session.refreshExpires < Store.now()) {
                    throw badRequest("The refresh token is invalid or has expired; please log in with your password");
                }
                if (session.biometric && biometric && !session.deviceId.equals(deviceId)) {
                    throw badRequest("Biometric login is registered for another device");
                }
                store.issueTokens(session);
            }
            default -> throw badRequest("grantType must be password_grant or refresh_token_grant");
        }
        JsonObject body = new JsonObject();
        body.addProperty("token", session.accessToken);
        body.addProperty("refreshToken", session.refreshToken);
        return Reply.ok(body);
    }

    /**
     * Undoes Utilities.aesEncrypt. A value that is not Base64 AES output under that key reads as empty, so it
     * matches no user.
     */
    static String decrypt(String value) {
        if (value == null || value.isEmpty()) return "";
        try {
            byte[] data = Base64.getMimeDecoder().decode(value);
            if (data.length == 0 || data.length % 16 != 0) return "";
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() && e.getAsBoolean();
    }

    // ------------------------------------------------------------------------------------ people and branches

    private static Reply psoByPin(Store store, Call call) {
        String pin = call.required("pin");
        Store.User u = store.users.get(pin);
        if (u == null) return Reply.notFound("No PSO found with PIN " + pin);
        if (!Store.LOGIN_ROLES.contains(u.role)) return Reply.notFound("User " + pin + " cannot take CPV requests");
        return Reply.ok(u.profile.deepCopy());
    }

    private static Reply psoBySol(Store store, Call call) {
        String sol = call.required("sol");
        if (store.sol(sol) == null) return Reply.notFound("Unknown sol " + sol);
        JsonArray a = new JsonArray();
        for (Store.User u : store.users.values()) {
            // Only PSOs (Branch / Sales users): the ones AddDepositCpvInformationRequest accepts as assignToUser.
            if (sol.equals(u.sol) && CpvApi.PSO_ROLES.contains(u.role)) {
                JsonObject o = new JsonObject();
                o.addProperty("pin", u.pin);
                o.addProperty("name", u.name);
                o.addProperty("sol", u.sol);
                a.add(o);
            }
        }
        return Reply.ok(a);
    }

    /** Accounts whose number or CIF equals the value searched; an empty list when none does. */
    private static Reply cbsAccounts(Store store, Call call) {
        String key = call.required("AccountNumber");
        JsonArray a = new JsonArray();
        for (JsonObject acc : store.cbsAccounts) {
            if (key.equals(str(acc, "accountnumber")) || key.equalsIgnoreCase(str(acc, "cif"))) a.add(acc.deepCopy());
        }
        return Reply.ok(a);
    }
}
