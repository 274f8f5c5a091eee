// A stand-in for the bank's CPV REST server, written for this project; it runs on this machine only (127.0.0.1).
// Store: the server's whole state, kept in memory and loaded at start from the seed JSON file
// (stubs/server/seed.json, or the file named by the system property cpv.stub.seed): users and their
// sessions, LOV lists, branches (sols), CBS deposit accounts, CPV requests with their verification tasks,
// finished verifications, documents and lifecycle steps. The API classes read and change it under its lock.
package cpv.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    static final String DEFAULT_SEED = "stubs/server/seed.json";
    static final long ACCESS_TOKEN_SECONDS = 8 * 3600;
    static final long REFRESH_TOKEN_SECONDS = 30L * 24 * 3600;

    /** Verification type code (utils/VerificationType.kt) and the section key it is posted and stored under. */
    static final String[][] SECTION_KEYS = {
            {"DepositorResidentAddressVerification", "depositResidentialAddressVerification"},
            {"DepositorOrganizationAddressVerification", "depositOrgAddressVerification"},
            {"ResidentAddressVerification", "loanApplicantResidentialAddressVerification"},
            {"OrganizationAddressVerification", "loanApplicantOrgAddressVerificationRequest"},
            {"BankStatementVerification", "loanApplicantBankStatementVerificationRequest"},
            {"ChamberAddressVerification", "loanApplicantChamberAddressVerificationRequest"},
            {"RentalIncomeAddressverification", "loanApplicantRentalIncomeVerificationRequest"},
            {"TuitionIncomeVerification", "loanApplicantTuitionIncomeVerificationRequest"},
            {"CoApplicantsResidentAddressVerification", "loanCoApplicantResidentialAddressVerificationRequest"},
            {"CoApplicantsOrganizationAddressVerification", "loanCoApplicantOrgAddressVerificationRequest"},
            {"CoApplicantsRentalIncomeAddressVerification", "loanCoApplicantRentalIncomeVerificationRequest"},
            {"CoApplicantsChamberAddressVerification", "loanCoApplicantChamberAddressVerificationRequest"},
            {"GuarantorPresentAddressVerification", "loanGuarantorPresentAddressVerificationRequest"},
            {"GuarantorOrganizationAddressVerification", "loanGuarantorOrgAddressVerificationRequest"},
    };
    static final String DEPOSIT_RESIDENCE = "DepositorResidentAddressVerification";
    static final String DEPOSIT_ORGANIZATION = "DepositorOrganizationAddressVerification";
    static final Set<String> LOGIN_ROLES = Set.of("Branch", "CVU", "Sales");
    static final Set<String> SUCCESS_STATUSES = Set.of("Successful", "SuccessfulAndPreviouslyVerified");

    static final ZoneId ZONE = ZoneId.of("Asia/Dhaka");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZONE);
    static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH).withZone(ZONE);
    static final DateTimeFormatter DATE_ONLY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH).withZone(ZONE);
    static final DateTimeFormatter TIME_ONLY = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH).withZone(ZONE);

    // ------------------------------------------------------------------------------------ entities

    static final class User {
        String pin, password, role, name, sol;
        JsonObject profile;
    }

    static final class Session {
        String accessToken, refreshToken, pin, deviceId;
        boolean biometric;
        long accessExpires, refreshExpires;
    }

    static final class VType {
        String code, sectionKey, displayName;
        int id;
        final Set<String> productTypes = new LinkedHashSet<>();
    }

    static final class Request {
        int id;
        String master, productType, createdBy, assignType;
        long createdAt;
        JsonObject data = new JsonObject();   // customer/account fields, under AssignedCpvListByUserItem keys
        final List<Task> tasks = new ArrayList<>();
    }

    static final class Task {
        String trackingNumber, assigneePin, assignType, assignedBy, informationFor;
        boolean cvuPool, open = true;
        Request request;
        VType type;
        JsonObject address = new JsonObject();   // Address keys
        JsonObject details = new JsonObject();   // type-specific item keys (bankName, chamberName, ...)
        double latitude, longitude;
        long firstAssignedAt, assignedAt;
        Verification verification;
        final List<Step> steps = new ArrayList<>();
    }

    static final class Verification {
        int id;
        String trackingNumber, verifiedBy, status, verificationStatus, comment, remarks, approvalStatus, approvalComment, taggedFrom;
        Task task;
        JsonObject section;
        long verifiedAt;
        boolean documentsSubmitted;
    }

    static final class Doc {
        String trackingNumber, uploadType, docType, fileName, fileType;
        byte[] bytes;
        long uploadedAt;
    }

    static final class Step {
        int id;
        String step, stepName, status, remarks, assignedUserPin, assignedUserName, assignType, createdBy, reassignTrackingNumber;
        long createdAt;
    }

    // ------------------------------------------------------------------------------------ state

    final long loadedAt;
    final Map<String, User> users = new LinkedHashMap<>();
    final List<JsonObject> sols = new ArrayList<>();
    JsonObject lov;
    final List<JsonObject> cbsAccounts = new ArrayList<>();
    final Map<String, VType> typesByCode = new LinkedHashMap<>();
    final Map<Integer, VType> typesById = new LinkedHashMap<>();
    final Map<String, Request> requests = new LinkedHashMap<>();
    final Map<String, Task> tasks = new LinkedHashMap<>();
    final Map<String, Verification> verifications = new LinkedHashMap<>();
    final List<Doc> documents = new ArrayList<>();
    final Map<String, Session> byAccess = new HashMap<>();
    final Map<String, Session> byRefresh = new HashMap<>();
    final Set<String> submittedDocuments = new LinkedHashSet<>();   // "trackingNumber|imageUploadType"
    String cvuSol;
    private int nextRequest = 1, nextTask = 1, nextVerification = 1, nextVerificationId = 1, nextStep = 1;
    private final SecureRandom random = new SecureRandom();

    private Store(long now) {
        this.loadedAt = now;
    }

    static Path defaultSeedPath() {
        return Paths.get(System.getProperty("cpv.stub.seed", DEFAULT_SEED));
    }

    static Store load(Path seed) {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            Store store = new Store(now());
            store.read(JsonParser.parseReader(reader).getAsJsonObject());
            return store;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the stub server seed " + seed.toAbsolutePath()
                    + " (run from the project root or set -Dcpv.stub.seed=...)", e);
        }
    }

    static long now() {
        return Instant.now().getEpochSecond();
    }

    // ------------------------------------------------------------------------------------ seed

    private long ago(JsonObject o, String key) {
        return loadedAt - Math.round(num(o, key, 0) * 86400);
    }

    private void read(JsonObject seed) {
        cvuSol = str(seed, "cvuSol");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.profile = o.getAsJsonObject("profile");
            u.password = str(o, "password");
            u.pin = str(u.profile, "empId");
            u.role = str(u.profile, "role");
            u.name = str(u.profile, "empName");
            u.sol = str(u.profile, "solCode");
            users.put(u.pin, u);
        }
        for (JsonElement e : seed.getAsJsonArray("sols")) sols.add(e.getAsJsonObject());
        lov = seed.getAsJsonObject("lov");
        for (JsonElement e : seed.getAsJsonArray("cbsAccounts")) cbsAccounts.add(e.getAsJsonObject());
        readTypes();

        for (JsonElement e : seed.getAsJsonArray("requests")) {
            JsonObject o = e.getAsJsonObject();
            Request r = new Request();
            r.id = nextRequest++;
            r.master = str(o, "masterTrackingNumber");
            r.productType = str(o, "productType");
            r.createdBy = str(o, "createdBy");
            r.assignType = str(o, "assignType");
            r.createdAt = ago(o, "createdDaysAgo");
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                if (!Set.of("masterTrackingNumber", "createdBy", "assignType", "createdDaysAgo", "tasks",
                        "depositDocumentsSubmitted", "assignBranch", "assignToUser").contains(f.getKey())) {
                    r.data.add(f.getKey(), f.getValue().deepCopy());
                }
            }
            if (o.has("depositDocumentsSubmitted") && o.get("depositDocumentsSubmitted").getAsBoolean()) {
                submittedDocuments.add(r.master + "|DepositImageUpload");
            }
            requests.put(r.master, r);
            for (JsonElement te : o.getAsJsonArray("tasks")) readTask(r, te.getAsJsonObject());
        }
        if (seed.has("documents")) {
            for (JsonElement e : seed.getAsJsonArray("documents")) {
                JsonObject o = e.getAsJsonObject();
                Doc d = new Doc();
                d.trackingNumber = str(o, "trackingNumber");
                d.uploadType = str(o, "imageUploadType");
                d.docType = str(o, "docType");
                d.fileName = str(o, "fileName");
                d.fileType = str(o, "fileType");
                d.bytes = Base64.getDecoder().decode(str(o, "base64"));
                d.uploadedAt = loadedAt;
                documents.add(d);
            }
        }
        nextRequest = Math.max(nextRequest, maxSuffix(requests.keySet()) + 1);
        nextTask = maxSuffix(tasks.keySet()) + 1;
        nextVerification = maxSuffix(verifications.keySet()) + 1;
    }

    /** The 14 verification types take their id and display name from the LOV list verificationType (parentCode = code). */
    private void readTypes() {
        for (String[] pair : SECTION_KEYS) {
            VType t = new VType();
            t.code = pair[0];
            t.sectionKey = pair[1];
            for (JsonElement e : lov.getAsJsonArray("verificationType")) {
                JsonObject l = e.getAsJsonObject();
                if (t.code.equals(str(l, "parentCode"))) {
                    t.id = Integer.parseInt(str(l, "value"));
                    t.displayName = str(l, "key");
                    t.productTypes.add(str(l, "type"));
                }
            }
            if (t.id == 0) throw new IllegalStateException("seed: LOV verificationType has no entry with parentCode " + t.code);
            typesByCode.put(t.code, t);
            typesById.put(t.id, t);
        }
    }

    private void readTask(Request r, JsonObject o) {
        Task t = new Task();
        t.request = r;
        t.trackingNumber = str(o, "trackingNumber");
        t.type = typesByCode.get(str(o, "verificationType"));
        if (t.type == null) throw new IllegalStateException("seed: unknown verificationType in task " + t.trackingNumber);
        t.informationFor = o.has("informationFor") ? str(o, "informationFor") : "Applicant";
        t.firstAssignedAt = ago(o, "firstAssignedDaysAgo");
        t.assignedAt = ago(o, "assignedDaysAgo");
        t.latitude = num(o, "latitude", 0);
        t.longitude = num(o, "longitude", 0);
        if (o.has("details")) t.details = o.getAsJsonObject("details").deepCopy();
        String assignedTo = str(o, "assignedTo");
        t.cvuPool = "CVU".equals(assignedTo);
        t.assigneePin = t.cvuPool ? null : assignedTo;
        t.assignType = o.has("assignType") ? str(o, "assignType") : r.assignType;
        t.assignedBy = o.has("assignedBy") ? str(o, "assignedBy") : r.createdBy;
        t.address = address(o.getAsJsonObject("address"), addressType(t.type), r.id, r.createdBy, r.createdAt);
        tasks.put(t.trackingNumber, t);
        r.tasks.add(t);

        // Lifecycle as it would have been recorded: created, first assigned, maybe forwarded, maybe verified.
        addStep(t, "Initiate", "Request Initiated", "Completed", null, r.createdBy, null, r.assignType, r.createdAt);
        boolean forwarded = t.assignedAt != t.firstAssignedAt;
        String firstAssignee = forwarded ? t.assignedBy : assignedTo;
        Step assign = addStep(t, "Assign", "Assigned for Verification", "InProgress", null, r.createdBy,
                "CVU".equals(firstAssignee) ? null : firstAssignee, r.assignType, t.firstAssignedAt);
        if (forwarded) {
            assign.status = "Completed";
            addStep(t, "ReAssign", "Re-assigned", "InProgress", o.has("reassignRemarks") ? str(o, "reassignRemarks") : "Forwarded",
                    t.assignedBy, t.assigneePin, t.assignType, t.assignedAt);
        }
        if (o.has("verification")) {
            JsonObject vo = o.getAsJsonObject("verification");
            Verification v = new Verification();
            v.trackingNumber = str(vo, "verificationTrackingNumber");
            v.verifiedBy = str(vo, "verifiedBy");
            v.verifiedAt = ago(vo, "verifiedDaysAgo");
            v.approvalStatus = str(vo, "approvalStatus");
            v.approvalComment = str(vo, "approvalComment");
            v.section = vo.getAsJsonObject("section").deepCopy();
            v.documentsSubmitted = false;
            recordVerification(t, v);
        }
    }

    // ------------------------------------------------------------------------------------ operations

    Session openSession(User u, boolean biometric, String deviceId) {
        Session s = new Session();
        s.pin = u.pin;
        s.biometric = biometric;
        s.deviceId = deviceId;
        issueTokens(s);
        return s;
    }

    /** Gives the session a new token pair; the old pair stops working. */
    void issueTokens(Session s) {
        if (s.accessToken != null) byAccess.remove(s.accessToken);
        if (s.refreshToken != null) byRefresh.remove(s.refreshToken);
        long now = now();
        s.accessToken = token();
        s.refreshToken = token();
        s.accessExpires = now + ACCESS_TOKEN_SECONDS;
        s.refreshExpires = now + REFRESH_TOKEN_SECONDS;
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
    }

    private String token() {
        byte[] b = new byte[32];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    User userForAccessToken(String token) {
        Session s = token == null ? null : byAccess.get(token);
        if (s == null || s.accessExpires < now()) return null;
        return users.get(s.pin);
    }

    Request newRequest(String productType, String createdBy, String assignType) {
        Request r = new Request();
        r.id = nextRequest;
        r.master = String.format("CPVM%06d", nextRequest++);
        r.productType = productType;
        r.createdBy = createdBy;
        r.assignType = assignType;
        r.createdAt = now();
        requests.put(r.master, r);
        return r;
    }

    Task newTask(Request r, VType type) {
        Task t = new Task();
        t.request = r;
        t.type = type;
        t.trackingNumber = String.format("CPVT%06d", nextTask++);
        t.informationFor = "Applicant";
        tasks.put(t.trackingNumber, t);
        r.tasks.add(t);
        return t;
    }

    String newVerificationNumber() {
        return String.format("CPVV%06d", nextVerification++);
    }

    /** Stores a finished verification: closes its task, records the step and makes it part of the history. */
    void recordVerification(Task t, Verification v) {
        v.id = nextVerificationId++;
        v.task = t;
        v.status = firstNonEmpty(str(v.section, "addressStatus"), str(v.section, "verificationStatus"),
                str(v.section, "statementVerificationStatus"), str(v.section, "rentalIncomeStatus"));
        v.verificationStatus = firstNonEmpty(str(v.section, "verificationStatus"), str(v.section, "statementVerificationStatus"), v.status);
        v.comment = str(v.section, "comment");
        v.remarks = str(v.section, "remarks");
        if (t.type.code.equals("BankStatementVerification")) {
            // The screen writes verificationStatus, the history sheets read statementVerificationStatus: keep both.
            if (!v.section.has("statementVerificationStatus")) v.section.addProperty("statementVerificationStatus", v.verificationStatus);
            if (!v.section.has("verificationStatus")) v.section.addProperty("verificationStatus", v.verificationStatus);
        }
        fillSectionStamp(t, v);
        t.verification = v;
        t.open = false;
        closeOpenSteps(t, "Completed");
        User verifier = users.get(v.verifiedBy);
        String stepName = v.taggedFrom != null ? "Verified (tagged with " + v.taggedFrom + ")" : "Verification Submitted";
        Step s = addStep(t, "Verification", stepName, "Unsuccessfull".equals(v.status) ? "Reject" : "Completed",
                firstNonEmpty(v.remarks, v.status), v.verifiedBy, v.verifiedBy, t.assignType, v.verifiedAt);
        s.reassignTrackingNumber = v.trackingNumber;
        if (verifier != null && t.assigneePin == null) t.assigneePin = verifier.pin;
        t.cvuPool = false;
        verifications.put(v.trackingNumber, v);
    }

    private void fillSectionStamp(Task t, Verification v) {
        JsonObject s = v.section;
        if (!s.has("createBy") || str(s, "createBy").isEmpty()) s.addProperty("createBy", v.verifiedBy);
        if (t.type.code.equals("ResidentAddressVerification") && !s.has("createdBy")) s.addProperty("createdBy", v.verifiedBy);
        s.addProperty("createAt", ISO.format(Instant.ofEpochSecond(v.verifiedAt)));
        s.addProperty("createAtUnix", v.verifiedAt);
        if (t.type.code.startsWith("Depositor")) {
            s.addProperty("createAtDateFormated", DATE_ONLY.format(Instant.ofEpochSecond(v.verifiedAt)));
            s.addProperty("createAtTimeFormated", TIME_ONLY.format(Instant.ofEpochSecond(v.verifiedAt)));
        }
        if (!s.has("latitude")) s.addProperty("latitude", t.latitude);
        if (!s.has("longitude")) s.addProperty("longitude", t.longitude);
    }

    Step addStep(Task t, String step, String stepName, String status, String remarks, String createdBy,
                 String assignedPin, String assignType, long at) {
        Step s = new Step();
        s.id = nextStep++;
        s.step = step;
        s.stepName = stepName;
        s.status = status;
        s.remarks = remarks;
        s.createdBy = createdBy;
        s.assignedUserPin = assignedPin;
        s.assignedUserName = assignedPin == null ? (step.equals("Initiate") ? null : "CVU Pool") : nameOf(assignedPin);
        if (assignedPin == null && !step.equals("Initiate")) s.assignedUserPin = cvuSol;
        s.assignType = assignType;
        s.createdAt = at;
        t.steps.add(s);
        return s;
    }

    void closeOpenSteps(Task t, String status) {
        for (Step s : t.steps) if ("InProgress".equals(s.status)) s.status = status;
    }

    // ------------------------------------------------------------------------------------ lookups

    String nameOf(String pin) {
        User u = pin == null ? null : users.get(pin);
        return u == null ? pin : u.name;
    }

    JsonObject sol(String code) {
        for (JsonObject s : sols) if (str(s, "sol").equals(code)) return s;
        return null;
    }

    String solName(String code) {
        JsonObject s = sol(code);
        return s == null ? null : str(s, "solName");
    }

    List<JsonObject> lovList(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = lov.getAsJsonArray(name);
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject lovByValue(String list, String value) {
        if (value == null) return null;
        for (JsonObject l : lovList(list)) if (value.equals(str(l, "value"))) return l;
        return null;
    }

    /** The LOV label (key) of a code (value), or the code itself when the list has no such entry. */
    String lovLabel(String list, String value) {
        JsonObject l = lovByValue(list, value);
        return l == null ? value : str(l, "key");
    }

    /** Whether user u works on task t now: its assignee, or any CVU user for a task in the CVU pool. */
    static boolean worksOn(User u, Task t) {
        return t.open && (u.pin.equals(t.assigneePin) || (t.cvuPool && "CVU".equals(u.role)));
    }

    /** A task by its own tracking number, or by the number of the verification that closed it. */
    Task taskByAnyNumber(String number) {
        if (number == null) return null;
        Task t = tasks.get(number);
        if (t != null) return t;
        Verification v = verifications.get(number);
        return v == null ? null : v.task;
    }

    /** The Address.addressType of a task of this type. */
    static String addressType(VType type) {
        String c = type.code;
        if (c.contains("Organization")) return "Organization";
        if (c.contains("Chamber")) return "Chamber";
        if (c.contains("RentalIncome")) return "Rental";
        if (c.contains("Tuition")) return "Tuition";
        if (c.contains("BankStatement")) return "Bank";
        return "Residence";
    }

    /** Builds an Address object (data/model/home/Address.kt keys) from a ResAddress/OrgAddress/AddressModel-shaped object. */
    JsonObject address(JsonObject in, String addressType, int requestId, String by, long at) {
        JsonObject a = new JsonObject();
        a.addProperty("applicationMasterId", requestId);
        a.addProperty("addressType", addressType);
        for (String k : new String[]{"division", "district", "thana", "postalCode", "floorNo", "detailsAddress",
                "streetDetails", "landMark", "marketLocation"}) {
            a.addProperty(k, in == null ? "" : str(in, k));
        }
        JsonObject thana = lovByValue("thanas", str(a, "thana"));
        JsonObject district = lovByValue("districts", str(a, "district"));
        JsonObject division = lovByValue("divisions", str(a, "division"));
        a.addProperty("districtName", district == null ? "" : str(district, "key"));
        a.addProperty("thanaName", thana == null ? "" : str(thana, "key"));
        if (str(a, "postalCode").isEmpty() && thana != null) a.addProperty("postalCode", str(thana, "postOfficeCode"));
        StringBuilder full = new StringBuilder(str(a, "detailsAddress"));
        if (!str(a, "floorNo").isEmpty()) full.append(", ").append(str(a, "floorNo"));
        if (thana != null) full.append(", ").append(str(thana, "key"));
        if (district != null) full.append(", ").append(str(district, "key"));
        if (division != null) full.append(", ").append(str(division, "key"));
        if (!str(a, "postalCode").isEmpty()) full.append(" - ").append(str(a, "postalCode"));
        a.addProperty("fullAddress", full.toString());
        a.addProperty("country", "Bangladesh");
        a.addProperty("createdAt", ISO.format(Instant.ofEpochSecond(at)));
        a.addProperty("createdAtUnix", at);
        a.addProperty("createdBy", by);
        a.addProperty("lastUpdatedAt", ISO.format(Instant.ofEpochSecond(at)));
        a.addProperty("lastUpdatedAtUnix", at);
        a.addProperty("lastUpdatedBy", by);
        a.addProperty("isActive", true);
        a.addProperty("isDeleted", false);
        return a;
    }

    // ------------------------------------------------------------------------------------ small helpers

    static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key, double dflt) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return dflt;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return dflt;
        }
    }

    static String firstNonEmpty(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return "";
    }

    static String iso(long unix) {
        return ISO.format(Instant.ofEpochSecond(unix));
    }

    static String display(long unix) {
        return DISPLAY.format(Instant.ofEpochSecond(unix));
    }

    static String dateOnly(long unix) {
        return DATE_ONLY.format(Instant.ofEpochSecond(unix));
    }

    private static int maxSuffix(Set<String> numbers) {
        int max = 0;
        Pattern p = Pattern.compile("(\\d+)$");
        for (String n : numbers) {
            Matcher m = p.matcher(n);
            if (m.find()) max = Math.max(max, Integer.parseInt(m.group(1)));
        }
        return max;
    }
}
