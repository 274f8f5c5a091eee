// A stand-in for the bank's CPV REST server, written for this project; it runs on this machine only (127.0.0.1).
// CpvApi: the CPV work itself — dashboard counts, the caller's assigned / created / own-verified lists (filtered
// and paged), application progress (lifecycle steps), verified info and dedupe history, applicant contact info,
// creating and editing deposit CPV requests, forwarding, tagging a previous verification and posting a verification.
package cpv.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import cpv.stub.Store.Request;
import cpv.stub.Store.Step;
import cpv.stub.Store.Task;
import cpv.stub.Store.User;
import cpv.stub.Store.VType;
import cpv.stub.Store.Verification;
import cpv.stub.StubServer.Call;
import cpv.stub.StubServer.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static cpv.stub.Store.firstNonEmpty;
import static cpv.stub.Store.iso;
import static cpv.stub.Store.str;
import static cpv.stub.StubServer.badRequest;

final class CpvApi {

    static final int DEFAULT_PAGE_SIZE = 10;
    static final int MAX_PAGE_SIZE = 100;
    /** A previous verification may be tagged to a new task for this long. */
    static final long TAG_WINDOW_SECONDS = 180L * 24 * 3600;
    static final Set<String> ASSIGN_TYPES = Set.of("Self", "OtherBranch", "CVU");
    static final Set<String> PSO_ROLES = Set.of("Branch", "Sales");

    private CpvApi() {
    }

    static void register(StubServer server, Store store) {
        String info = "/api/CustomerCPVInformation/";
        server.route("GET", info + "GetDashboardSummary", true, call -> dashboard(store, call));
        server.route("GET", info + "GetAssignedCpvListByUser", true, call -> assignedList(store, call));
        server.route("GET", "/api/ApplicationHistory/GetApplicationProgress", true, call -> progress(store, call));
        server.route("GET", info + "GetVerifiedCpvInfoByTrackingNumber", true, call -> verifiedInfo(store, call));
        server.route("GET", info + "GetApplicantContactInformation", true, call -> applicantInfo(store, call));
        server.route("GET", info + "GetCpvDidupHistory", true, call -> dedupeHistory(store, call));
        server.route("GET", info + "GetCreatedCpvListByUser", true, call -> createdList(store, call));
        server.route("GET", info + "GetOwnVerifiedCpvList", true, call -> ownVerifiedList(store, call));
        server.route("POST", info + "AddDepositCpvInformationRequest", true, call -> depositRequest(store, call));
        server.route("POST", info + "ForwordCpvToUser", true, call -> forward(store, call));
        server.route("POST", "/api/CustomerCpvVarification/ValidateCpvRequestFormPrevVerification", true, call -> tag(store, call));
        server.route("POST", "/api/CustomerCpvVarification/PostVarificationRequest", true, call -> postVerification(store, call));
    }

    // ------------------------------------------------------------------------------------ lists

    private static Reply dashboard(Store store, Call call) {
        int deposit = 0, card = 0, loan = 0;
        for (Task t : store.tasks.values()) {
            if (!Store.worksOn(call.user, t)) continue;
            switch (t.request.productType) {
                case "Deposit" -> deposit++;
                case "CreditCard" -> card++;
                case "Loan" -> loan++;
                default -> {
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("deposit", deposit);
        o.addProperty("creditCard", card);
        o.addProperty("loan", loan);
        o.addProperty("total", deposit + card + loan);
        return Reply.ok(o);
    }

    /** The caller's open tasks: assigned to them, or (for CVU users) waiting in the CVU pool. */
    private static Reply assignedList(Store store, Call call) {
        String accountType = call.q("AccountType");
        Boolean topUp = call.qBool("isTopUp");
        Boolean pb = call.qBool("isPb");
        Long from = positive(call.qLong("FromDateUnix"));
        Long to = positive(call.qLong("ToDateUnix"));
        Integer typeId = call.qInt("VerificationType");
        if (typeId != null && typeId <= 0) typeId = null;
        if (typeId != null && !store.typesById.containsKey(typeId)) throw badRequest("Unknown VerificationType " + typeId);
        String search = call.q("searchString");
        final Integer type = typeId;
        List<Task> found = new ArrayList<>();
        for (Task t : store.tasks.values()) {
            if (!Store.worksOn(call.user, t)) continue;
            if (accountType != null && !accountType.equalsIgnoreCase(t.request.productType)) continue;
            if (topUp != null && topUp != flag(t.request, "isTopUp")) continue;
            if (pb != null && pb != flag(t.request, "isPb")) continue;
            if (type != null && t.type.id != type) continue;
            if (!inRange(t.assignedAt, from, to) || !matches(t, null, search)) continue;
            found.add(t);
        }
        found.sort(Comparator.comparingLong((Task t) -> t.assignedAt).reversed().thenComparing(t -> t.trackingNumber));
        List<JsonObject> items = new ArrayList<>();
        for (Task t : found) items.add(item(store, t, call.user));
        return Reply.ok(page(items, call.qInt("PageNumber"), call.qInt("PageSize")));
    }

    /** Tasks of the requests the caller created, by the assign type chosen at creation (Self / OtherBranch / CVU tabs). */
    private static Reply createdList(Store store, Call call) {
        String assignType = call.q("AssignType");
        if (assignType != null && !ASSIGN_TYPES.contains(assignType)) throw badRequest("AssignType must be Self, OtherBranch or CVU");
        String search = call.q("searchString");
        Long from = positive(call.qLong("FromDateUnix"));
        Long to = positive(call.qLong("ToDateUnix"));
        List<Task> found = new ArrayList<>();
        for (Request r : store.requests.values()) {
            if (!call.user.pin.equals(r.createdBy)) continue;
            if (assignType != null && !assignType.equals(r.assignType)) continue;
            if (!inRange(r.createdAt, from, to)) continue;
            for (Task t : r.tasks) if (matches(t, null, search)) found.add(t);
        }
        found.sort(Comparator.comparingLong((Task t) -> t.request.createdAt).reversed().thenComparing(t -> t.trackingNumber));
        List<JsonObject> items = new ArrayList<>();
        for (Task t : found) items.add(item(store, t, call.user));
        return Reply.ok(page(items, call.qInt("PageNumber"), call.qInt("PageSize")));
    }

    private static Reply ownVerifiedList(Store store, Call call) {
        String search = call.q("searchString");
        Long from = positive(call.qLong("FromDateUnix"));
        Long to = positive(call.qLong("ToDateUnix"));
        List<Verification> found = new ArrayList<>();
        for (Verification v : store.verifications.values()) {
            if (call.user.pin.equals(v.verifiedBy) && inRange(v.verifiedAt, from, to) && matches(v.task, v, search)) found.add(v);
        }
        found.sort(Comparator.comparingLong((Verification v) -> v.verifiedAt).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (Verification v : found) items.add(history(store, v, null));
        return Reply.ok(page(items, call.qInt("PageNumber"), call.qInt("PageSize")));
    }

    static JsonObject page(List<JsonObject> all, Integer pageNumber, Integer pageSize) {
        int size = pageSize == null || pageSize <= 0 ? DEFAULT_PAGE_SIZE : Math.min(pageSize, MAX_PAGE_SIZE);
        int number = pageNumber == null || pageNumber < 1 ? 1 : pageNumber;
        int total = all.size();
        int pages = (total + size - 1) / size;
        JsonArray items = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(total, number * size); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("indexFrom", 1);
        o.addProperty("pageNumber", number);
        o.addProperty("pageSize", size);
        o.addProperty("totalCount", total);
        o.addProperty("totalPages", pages);
        o.add("items", items);
        o.addProperty("hasPreviousPage", number > 1);
        o.addProperty("hasNextPage", number < pages);
        return o;
    }

    private static Long positive(Long v) {
        return v == null || v <= 0 ? null : v;
    }

    private static boolean inRange(long t, Long from, Long to) {
        return (from == null || t >= from) && (to == null || t <= to);
    }

    private static boolean flag(Request r, String key) {
        JsonElement e = r.data.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    /** Search text against tracking numbers, account name/number, CIF, NID and phone (case-insensitive, part of the value). */
    private static boolean matches(Task t, Verification v, String search) {
        if (search == null) return true;
        String s = search.toLowerCase(Locale.ROOT);
        List<String> fields = new ArrayList<>(List.of(t.trackingNumber, t.request.master));
        if (v != null) fields.add(v.trackingNumber);
        for (String k : new String[]{"accountName", "verificationAccountNo", "cif", "nid", "contactNo"}) fields.add(str(t.request.data, k));
        for (String f : fields) if (f != null && f.toLowerCase(Locale.ROOT).contains(s)) return true;
        return false;
    }

    // ------------------------------------------------------------------------------------ views

    /** AssignedCpvListByUserItem for a task, as the viewer sees it. */
    static JsonObject item(Store store, Task t, User viewer) {
        Request r = t.request;
        JsonObject o = r.data.deepCopy();
        for (Map.Entry<String, JsonElement> e : t.details.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        o.addProperty("masterTrackingNumber", r.master);
        o.addProperty("trackingNumber", t.trackingNumber);
        o.addProperty("productType", r.productType);
        o.addProperty("verificationType", t.type.code);
        o.addProperty("verificationTypeDisplayName", t.type.displayName);
        o.addProperty("verificationTypeId", t.type.id);
        o.addProperty("informationFor", t.informationFor);
        if (!o.has("cellPhoneNumber")) o.addProperty("cellPhoneNumber", str(r.data, "contactNo"));
        if (!o.has("verificationRequestTypeDisplayName")) {
            o.addProperty("verificationRequestTypeDisplayName", store.lovLabel("depositVerificationRequestType", str(r.data, "verificationRequestType")));
        }
        labelled(store, o, "profession", "profession", "professionDisplayName");
        labelled(store, o, "natureOfBusiness", "natureOfBusiness", "natureOfBusinessDisplayName");
        labelled(store, o, "businessSegmentType", "businessSegmentType", "businessSegmentTypeDisplayName");
        o.addProperty("isStatement", t.type.code.equals("BankStatementVerification"));
        o.addProperty("isDocumnetUpload", documentStatus(store, t));
        o.addProperty("firstAssignedDate", iso(t.firstAssignedAt));
        o.addProperty("firstAssignDateUnix", t.firstAssignedAt);
        o.addProperty("assignedAt", iso(t.assignedAt));
        o.addProperty("assignedAtUnix", t.assignedAt);
        o.addProperty("createAt", iso(r.createdAt));
        o.addProperty("createdAtUnix", r.createdAt);
        o.addProperty("createdBy", r.createdBy);
        o.addProperty("assignBy", t.assignedBy);
        o.addProperty("assignType", t.assignType);
        String branch = verifierBranch(store, t);
        o.addProperty("assignedUserId", t.assigneePin != null ? t.assigneePin : store.cvuSol);
        o.addProperty("assignedUserName", t.assigneePin != null ? store.nameOf(t.assigneePin) : "CVU Pool");
        o.addProperty("verifierBranchId", branch);
        o.addProperty("verifierBranchName", store.solName(branch));
        o.addProperty("latitude", t.latitude);
        o.addProperty("longitude", t.longitude);
        o.addProperty("isEditable", editable(t, viewer));
        if (t.type.code.equals(Store.DEPOSIT_RESIDENCE)) o.addProperty("requestAddressType", 1);
        if (t.type.code.equals(Store.DEPOSIT_ORGANIZATION)) o.addProperty("requestAddressType", 2);
        Verification v = t.verification;
        if (v != null) {
            o.addProperty("verificationStatus", v.verificationStatus);
            o.addProperty("addressStatus", v.status);
            o.addProperty("verificationComment", store.lovLabel("comments", v.comment));
            o.addProperty("verificationRemarks", v.remarks);
            o.addProperty("approvalRemarks", v.approvalComment);
        }
        o.addProperty("overAllVerificationStatus", r.tasks.stream().allMatch(x -> x.verification != null) ? "Done" : "Undone");
        o.add("address", t.address.deepCopy());
        return o;
    }

    private static void labelled(Store store, JsonObject o, String key, String list, String labelKey) {
        String v = str(o, key);
        if (!v.isEmpty() && !o.has(labelKey)) o.addProperty(labelKey, store.lovLabel(list, v));
    }

    private static String verifierBranch(Store store, Task t) {
        if (t.assigneePin == null) return store.cvuSol;
        User u = store.users.get(t.assigneePin);
        return u == null ? "" : u.sol;
    }

    /** A deposit request may be edited by its creator until any of its tasks is verified. */
    private static boolean editable(Task t, User viewer) {
        Request r = t.request;
        return viewer != null && viewer.pin.equals(r.createdBy) && r.productType.equals("Deposit")
                && r.tasks.stream().allMatch(x -> x.open);
    }

    /** utils/DocumentUploadStatus values: deposit documents missing, verification documents missing, or in order. */
    static String documentStatus(Store store, Task t) {
        if (t.request.productType.equals("Deposit") && !store.submittedDocuments.contains(t.request.master + "|DepositImageUpload")) {
            return "DipositDocNotExist";
        }
        if (t.verification != null && !t.verification.documentsSubmitted) return "VerificationDocNotExist";
        return "Initialize";
    }

    /** HistoryData for a finished verification; isAssignable says whether it may be tagged to forTask. */
    static JsonObject history(Store store, Verification v, Task forTask) {
        Task t = v.task;
        Request r = t.request;
        JsonObject d = r.data;
        JsonObject o = new JsonObject();
        o.addProperty("accountName", str(d, "accountName"));
        o.addProperty("accountNumber", firstNonEmpty(str(t.details, "accountNumber"), str(d, "verificationAccountNo")));
        o.addProperty("accountRequestType", str(d, "verificationRequestType"));
        o.addProperty("accountType", str(d, "accountType"));
        try {
            o.addProperty("accountTypeId", Integer.parseInt(str(d, "accountTypeID")));
        } catch (NumberFormatException ignored) {
            // no numeric account type on this request
        }
        o.addProperty("addressStatus", v.status);
        o.addProperty("branchName", firstNonEmpty(store.solName(str(d, "sol")), str(d, "branchName")));
        o.addProperty("cif", str(d, "cif"));
        o.addProperty("contactNo", str(d, "contactNo"));
        o.addProperty("createdBy", r.createdBy);
        o.addProperty("createdByName", store.nameOf(r.createdBy));
        o.addProperty("firstAssignedDate", iso(t.firstAssignedAt));
        o.addProperty("isAssignable", forTask != null && assignable(v, forTask) == null);
        o.addProperty("isPhotoUpload", v.documentsSubmitted);
        o.addProperty("latitude", Store.num(v.section, "latitude", t.latitude));
        o.addProperty("longitude", Store.num(v.section, "longitude", t.longitude));
        o.addProperty("masterTrackingNumber", r.master);
        o.addProperty("nid", str(d, "nid"));
        o.addProperty("productType", r.productType);
        o.addProperty("requestDate", iso(r.createdAt));
        o.addProperty("requestDateUnix", r.createdAt);
        o.addProperty("requestDateFormatted", Store.display(r.createdAt));
        o.addProperty("assignDate", iso(t.assignedAt));
        o.addProperty("assignDateFormatted", Store.display(t.assignedAt));
        o.addProperty("assignDateOnlyFormatted", Store.dateOnly(t.assignedAt));
        o.addProperty("sol", str(d, "sol"));
        o.addProperty("trackingNumber", t.trackingNumber);
        o.addProperty("verificationStatus", v.verificationStatus);
        o.addProperty("verifiactionType", t.type.code);
        o.addProperty("verificationTypeId", t.type.id);
        o.addProperty("verificationTrackingNumber", v.trackingNumber);
        o.addProperty("verificationTypeDisplayName", t.type.displayName);
        o.addProperty("verifiedBy", v.verifiedBy);
        o.addProperty("verifiedName", store.nameOf(v.verifiedBy));
        o.addProperty("verifiedAt", iso(v.verifiedAt));
        o.addProperty("verifiedAtUnix", v.verifiedAt);
        o.addProperty("verificationId", v.id);
        o.addProperty("approvalStatus", v.approvalStatus);
        o.addProperty("approvalComment", v.approvalComment);
        o.addProperty("natureOfBusiness", store.lovLabel("natureOfBusiness", str(d, "natureOfBusiness")));
        o.addProperty("overAllVerificationStatus", r.tasks.stream().allMatch(x -> x.verification != null) ? "Done" : "Undone");
        o.addProperty("documents", String.join(", ", DocumentApi.docTypes(store, v.trackingNumber, "VarificationImageUpload")));
        o.addProperty("assignType", t.assignType);
        o.addProperty("isTopUp", flag(r, "isTopUp"));
        o.addProperty("isPb", flag(r, "isPb"));
        o.add("address", t.address.deepCopy());
        o.add(t.type.sectionKey, v.section.deepCopy());
        return o;
    }

    /** Why v may not be tagged to task t, or null when it may. */
    static String assignable(Verification v, Task t) {
        if (!t.open) return "Task " + t.trackingNumber + " is already verified";
        if (v.task == t) return "A task cannot be tagged with its own verification";
        if (v.task.type != t.type) return "Verification " + v.trackingNumber + " (" + v.task.type.displayName
                + ") is not of the same type as task " + t.trackingNumber + " (" + t.type.displayName + ")";
        if (!Store.SUCCESS_STATUSES.contains(v.status)) return "Verification " + v.trackingNumber + " was not successful";
        if (Store.now() - v.verifiedAt > TAG_WINDOW_SECONDS) return "Verification " + v.trackingNumber + " is older than 180 days";
        return null;
    }

    // ------------------------------------------------------------------------------------ single-task views

    private static Reply progress(Store store, Call call) {
        String number = call.required("TrackingNumber");
        List<Task> scope = new ArrayList<>();
        Task one = store.taskByAnyNumber(number);
        Request r;
        if (one != null) {
            scope.add(one);
            r = one.request;
        } else {
            r = store.requests.get(number);
            if (r == null) {
                // Nothing has been recorded under this number: no steps and no days worked.
                JsonObject none = new JsonObject();
                none.addProperty("totalWrokTimeDays", 0);
                none.add("details", new JsonArray());
                return Reply.ok(none);
            }
            scope.addAll(r.tasks);
        }
        List<JsonObject> steps = new ArrayList<>();
        long end = r.createdAt;
        boolean allDone = true;
        for (Task t : scope) {
            for (Step s : t.steps) {
                JsonObject o = step(store, s);
                if (scope.size() > 1) o.addProperty("stepName", s.stepName + " - " + t.type.displayName);
                steps.add(o);
            }
            if (t.verification != null) end = Math.max(end, t.verification.verifiedAt);
            else allDone = false;
        }
        if (!allDone) end = Store.now();
        steps.sort(Comparator.comparingLong((JsonObject o) -> o.get("createdAtUnix").getAsLong())
                .thenComparingInt(o -> o.get("stepId").getAsInt()));
        JsonArray details = new JsonArray();
        steps.forEach(details::add);
        JsonObject o = new JsonObject();
        o.addProperty("totalWrokTimeDays", (int) ((end - r.createdAt + 86399) / 86400));
        o.add("details", details);
        return Reply.ok(o);
    }

    private static JsonObject step(Store store, Step s) {
        JsonObject o = new JsonObject();
        o.addProperty("stepId", s.id);
        o.addProperty("step", s.step);
        o.addProperty("stepName", s.stepName);
        o.addProperty("status", s.status);
        if (s.remarks != null) o.addProperty("remarks", s.remarks);
        if (s.assignedUserPin != null) o.addProperty("assignedUserPin", s.assignedUserPin);
        if (s.assignedUserName != null) o.addProperty("assignedUserName", s.assignedUserName);
        o.addProperty("reAssignUserMappingId", s.step.equals("ReAssign") ? s.id : 0);
        if (s.reassignTrackingNumber != null) o.addProperty("reassignTrackingNumber", s.reassignTrackingNumber);
        o.addProperty("assignType", s.assignType);
        o.addProperty("createdBy", s.createdBy);
        o.addProperty("createdByName", store.nameOf(s.createdBy));
        o.addProperty("createdAt", iso(s.createdAt));
        o.addProperty("createdAtUnix", s.createdAt);
        o.addProperty("createdAtString", Store.display(s.createdAt));
        return o;
    }

    private static Reply verifiedInfo(Store store, Call call) {
        String number = call.required("trackingNumber");
        Task t = store.taskByAnyNumber(number);
        if (t == null) return Reply.notFound("No CPV task with tracking number " + number);
        if (t.verification == null) return Reply.notFound("Task " + t.trackingNumber + " is not verified yet");
        return Reply.ok(history(store, t.verification, null));
    }

    /** The main applicant of the request a (co-applicant, guarantor, ...) task belongs to. */
    private static Reply applicantInfo(Store store, Call call) {
        String number = call.required("trackingNumber");
        Task t = store.taskByAnyNumber(number);
        Request r = t != null ? t.request : store.requests.get(number);
        if (r == null) return Reply.notFound("No CPV task with tracking number " + number);
        JsonObject o = new JsonObject();
        o.addProperty("name", str(r.data, "accountName"));
        o.addProperty("contactNo", str(r.data, "contactNo"));
        o.addProperty("amount", String.format(Locale.ROOT, "%.2f", Store.num(r.data, "amount", 0)));
        return Reply.ok(o);
    }

    private static Reply dedupeHistory(Store store, Call call) {
        String number = call.required("TrackingNumber");
        Task t = store.tasks.get(number);
        if (t == null) return Reply.notFound("No CPV task with tracking number " + number);
        JsonArray a = new JsonArray();
        for (Verification v : dedupe(store, t)) a.add(history(store, v, t));
        return Reply.ok(a);
    }

    /** Earlier verifications of the same customer (NID, CIF, account, phone) or the same address, newest first. */
    static List<Verification> dedupe(Store store, Task t) {
        List<Verification> out = new ArrayList<>();
        for (Verification v : store.verifications.values()) {
            if (v.task != t && (sameCustomer(v.task.request, t.request) || sameAddress(v.task, t))) out.add(v);
        }
        out.sort(Comparator.comparingLong((Verification v) -> v.verifiedAt).reversed());
        return out;
    }

    private static boolean sameCustomer(Request a, Request b) {
        for (String k : new String[]{"nid", "cif", "verificationAccountNo", "contactNo"}) {
            String x = str(a.data, k);
            if (!x.isEmpty() && x.equalsIgnoreCase(str(b.data, k))) return true;
        }
        return false;
    }

    private static boolean sameAddress(Task a, Task b) {
        String x = normal(str(a.address, "detailsAddress"));
        return !x.isEmpty() && x.equals(normal(str(b.address, "detailsAddress")))
                && str(a.address, "thana").equals(str(b.address, "thana"));
    }

    private static String normal(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    // ------------------------------------------------------------------------------------ deposit request

    private static Reply depositRequest(Store store, Call call) {
        JsonObject in = call.json();
        User me = call.user;
        String command = str(in, "commandType");
        if (!command.equals("CREATE") && !command.equals("EDIT")) throw badRequest("commandType must be CREATE or EDIT");
        String assignType = str(in, "assignType");
        if (!ASSIGN_TYPES.contains(assignType)) throw badRequest("assignType must be Self, OtherBranch or CVU");
        int addressType = intValue(in, "requestAddressType", -1);
        if (addressType < 0 || addressType > 2) throw badRequest("requestAddressType must be 1 (residence), 2 (organization) or 0 (both)");
        String requestType = str(in, "verificationRequestType");
        if (store.lovByValue("depositVerificationRequestType", requestType) == null) {
            throw badRequest("Unknown verificationRequestType '" + requestType + "'");
        }
        String customerStatus = str(in, "customerStatus");
        if (!customerStatus.equals("NTB") && !customerStatus.equals("ETB")) throw badRequest("customerStatus must be NTB or ETB");
        if (str(in, "accountName").trim().isEmpty()) throw badRequest("accountName is required");
        if (customerStatus.equals("ETB") && str(in, "verificationAccountNo").trim().isEmpty()) {
            throw badRequest("verificationAccountNo is required for an existing (ETB) customer");
        }
        String sol = str(in, "sol");
        if (!sol.isEmpty() && store.sol(sol) == null) throw badRequest("Unknown sol " + sol);
        String assignee = assigneeFor(store, me, in, assignType);   // null = CVU pool

        Request r;
        List<Task> touched = new ArrayList<>();
        List<VType> wanted = new ArrayList<>();
        if (addressType != 2) wanted.add(store.typesByCode.get(Store.DEPOSIT_RESIDENCE));
        if (addressType != 1) wanted.add(store.typesByCode.get(Store.DEPOSIT_ORGANIZATION));
        long now = Store.now();
        if (command.equals("CREATE")) {
            for (VType type : wanted) checkAddress(store, in, type);
            r = store.newRequest("Deposit", me.pin, assignType);
            fillRequest(store, r, in);
            for (VType type : wanted) {
                Task t = store.newTask(r, type);
                setAddress(store, t, in);
                t.assignType = assignType;
                t.assignedBy = me.pin;
                t.assigneePin = assignee;
                t.cvuPool = assignee == null;
                t.firstAssignedAt = t.assignedAt = now;
                store.addStep(t, "Initiate", "Request Initiated", "Completed", null, me.pin, null, assignType, now);
                store.addStep(t, "Assign", "Assigned for Verification", "InProgress", null, me.pin, assignee, assignType, now);
                touched.add(t);
            }
        } else {
            String number = str(in, "trackingNumber");
            Task one = store.tasks.get(number);
            r = one != null ? one.request : store.requests.get(number);
            if (r == null) throw badRequest("No CPV request or task with tracking number '" + number + "'");
            if (!me.pin.equals(r.createdBy)) throw badRequest("Only the creator of " + r.master + " can edit it");
            if (!r.productType.equals("Deposit") || !r.tasks.stream().allMatch(x -> x.open)) {
                throw badRequest("Request " + r.master + " can no longer be edited");
            }
            if (one != null) {
                touched.add(one);
            } else {
                for (VType type : wanted) {
                    Task existing = r.tasks.stream().filter(x -> x.type == type).findFirst().orElse(null);
                    if (existing != null) {
                        touched.add(existing);
                    } else {
                        checkAddress(store, in, type);
                        Task t = store.newTask(r, type);
                        t.assignType = assignType;
                        t.assignedBy = me.pin;
                        t.firstAssignedAt = t.assignedAt = now;
                        t.assigneePin = assignee;
                        t.cvuPool = assignee == null;
                        store.addStep(t, "Initiate", "Request Initiated", "Completed", null, me.pin, null, assignType, now);
                        store.addStep(t, "Assign", "Assigned for Verification", "InProgress", null, me.pin, assignee, assignType, now);
                        touched.add(t);
                    }
                }
            }
            for (Task t : touched) checkAddress(store, in, t.type);
            fillRequest(store, r, in);
            r.assignType = assignType;
            for (Task t : touched) {
                setAddress(store, t, in);
                boolean moved = t.cvuPool != (assignee == null) || (assignee != null && !assignee.equals(t.assigneePin));
                if (moved) {
                    store.closeOpenSteps(t, "Completed");
                    t.assigneePin = assignee;
                    t.cvuPool = assignee == null;
                    t.assignType = assignType;
                    t.assignedBy = me.pin;
                    t.assignedAt = now;
                    store.addStep(t, "ReAssign", "Re-assigned on edit", "InProgress", "Request edited by " + me.name, me.pin,
                            assignee, assignType, now);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("trackingNumber", r.master);
        body.addProperty("verificationAccountNo", str(r.data, "verificationAccountNo"));
        body.addProperty("accountName", str(r.data, "accountName"));
        body.addProperty("sol", str(r.data, "sol"));
        JsonArray results = new JsonArray();
        for (Task t : touched) {
            JsonObject o = new JsonObject();
            o.addProperty("trackingNumber", t.trackingNumber);
            o.addProperty("verificationType", t.type.code);
            o.addProperty("verificationName", t.type.displayName);
            results.add(o);
        }
        body.add("verificationResult", results);
        return Reply.ok(body);
    }

    /** Self → the caller; OtherBranch → assignToUser, a PSO of assignBranch; CVU → null (the CVU pool). */
    private static String assigneeFor(Store store, User me, JsonObject in, String assignType) {
        switch (assignType) {
            case "Self":
                return me.pin;
            case "CVU":
                return null;
            default:
                String branch = str(in, "assignBranch");
                String pin = str(in, "assignToUser");
                if (branch.isEmpty() || store.sol(branch) == null) throw badRequest("assignBranch must be a known sol for OtherBranch");
                User u = store.users.get(pin);
                if (u == null || !branch.equals(u.sol) || !PSO_ROLES.contains(u.role)) {
                    throw badRequest("assignToUser must be a PSO of branch " + branch);
                }
                return pin;
        }
    }

    private static void checkAddress(Store store, JsonObject in, VType type) {
        boolean residence = type.code.equals(Store.DEPOSIT_RESIDENCE);
        String key = residence ? "resAddress" : "orgAddress";
        JsonObject a = in.has(key) && in.get(key).isJsonObject() ? in.getAsJsonObject(key) : null;
        if (a == null || str(a, "detailsAddress").trim().isEmpty()) throw badRequest(key + ".detailsAddress is required");
        JsonObject thana = store.lovByValue("thanas", str(a, "thana"));
        JsonObject district = store.lovByValue("districts", str(a, "district"));
        if (!str(a, "thana").isEmpty() && thana == null) throw badRequest(key + ".thana '" + str(a, "thana") + "' is not in the LOV");
        if (!str(a, "district").isEmpty() && district == null) throw badRequest(key + ".district '" + str(a, "district") + "' is not in the LOV");
        if (!str(a, "division").isEmpty() && store.lovByValue("divisions", str(a, "division")) == null) {
            throw badRequest(key + ".division '" + str(a, "division") + "' is not in the LOV");
        }
        if (thana != null && district != null && !str(thana, "parentCode").equals(str(district, "value"))) {
            throw badRequest(key + ": thana " + str(thana, "key") + " is not in district " + str(district, "key"));
        }
        if (!residence && str(in, "organizationName").trim().isEmpty()) throw badRequest("organizationName is required for an organization address");
    }

    private static void setAddress(Store store, Task t, JsonObject in) {
        boolean residence = t.type.code.equals(Store.DEPOSIT_RESIDENCE);
        t.address = store.address(in.getAsJsonObject(residence ? "resAddress" : "orgAddress"),
                residence ? "Residence" : "Organization", t.request.id, t.request.createdBy, Store.now());
        t.latitude = Store.num(in, "latitude", t.latitude);
        t.longitude = Store.num(in, "longitude", t.longitude);
        if (!residence) t.details.addProperty("organizationName", str(in, "organizationName"));
    }

    /** Copies the DepositCpvInformationDTO fields onto the request, under the keys the list items use. */
    private static void fillRequest(Store store, Request r, JsonObject in) {
        JsonObject d = r.data;
        for (String k : new String[]{"verificationAccountNo", "accountName", "customerStatus", "verificationRequestType", "businessSegmentType",
                "profession", "orgOwnerName", "organizationName", "contactNo", "nid", "passport", "cif", "informationFor",
                "livingInPresentAddress", "residenceStatus"}) {
            d.addProperty(k, str(in, k).trim());
        }
        String sol = str(in, "sol");
        d.addProperty("sol", sol);
        d.addProperty("branchName", firstNonEmpty(str(in, "branchName"), store.solName(sol)));
        String accountType = str(in, "accountType");
        d.addProperty("accountType", store.lovLabel("accountType", accountType));
        d.addProperty("accountTypeID", in.has("accountTypeID") ? str(in, "accountTypeID") : accountType);
        int nature = intValue(in, "natureOfBusiness", 0);
        d.addProperty("natureOfBusiness", nature > 0 ? String.valueOf(nature) : "");
        if (in.has("dateOfBirthUnix") && !in.get("dateOfBirthUnix").isJsonNull()) d.add("dateOfBirthUnix", in.get("dateOfBirthUnix"));
        d.addProperty("verificationRequestTypeDisplayName", store.lovLabel("depositVerificationRequestType", str(in, "verificationRequestType")));
        if (!d.has("isPb")) d.addProperty("isPb", false);
        if (!d.has("isTopUp")) d.addProperty("isTopUp", false);
        if (!d.has("amount")) d.addProperty("amount", 0);
        d.addProperty("productType", "Deposit");
        d.addProperty("entrySource", "App");
    }

    private static int intValue(JsonObject o, String key, int dflt) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return dflt;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            throw badRequest(key + " must be a whole number");
        }
    }

    // ------------------------------------------------------------------------------------ forward, tag, verify

    private static Task openTaskOf(Store store, User me, String number) {
        if (number.isEmpty()) throw badRequest("trackingNumber is required");
        Task t = store.tasks.get(number);
        if (t == null) throw badRequest("No CPV task with tracking number " + number);
        if (!t.open) throw badRequest("Task " + number + " is already verified");
        if (!Store.worksOn(me, t)) throw badRequest("Task " + number + " is not assigned to you");
        return t;
    }

    private static Reply forward(Store store, Call call) {
        JsonObject in = call.json();
        User me = call.user;
        Task t = openTaskOf(store, me, str(in, "trackingNumber"));
        String reason = str(in, "remarks");
        if (reason.isEmpty()) throw badRequest("remarks (the forward reason) is required");
        boolean toCvu = in.has("sendToCvu") && in.get("sendToCvu").isJsonPrimitive() && in.get("sendToCvu").getAsBoolean();
        String target = null;
        if (toCvu) {
            if (t.cvuPool) throw badRequest("Task " + t.trackingNumber + " is already waiting in the CVU pool");
            t.assignType = "CVU";
        } else {
            target = str(in, "pin");
            User u = store.users.get(target);
            if (u == null) throw badRequest("No PSO found with PIN " + target);
            if (!Store.LOGIN_ROLES.contains(u.role)) throw badRequest("User " + target + " cannot take CPV requests");
            if (target.equals(t.assigneePin)) throw badRequest("Task " + t.trackingNumber + " is already assigned to " + target);
            t.assignType = target.equals(t.request.createdBy) ? "Self" : "CVU".equals(u.role) ? "CVU" : "OtherBranch";
        }
        long now = Store.now();
        store.closeOpenSteps(t, "Completed");
        t.assigneePin = target;
        t.cvuPool = target == null;
        t.assignedBy = me.pin;
        t.assignedAt = now;
        String who = target == null ? "CVU" : store.nameOf(target);
        store.addStep(t, "ReAssign", "Forwarded to " + who, "InProgress", store.lovLabel("cpvForwordReason", reason), me.pin,
                target, t.assignType, now);
        JsonObject body = new JsonObject();
        body.addProperty("trackingNumber", t.trackingNumber);
        body.addProperty("assignedUserId", target == null ? store.cvuSol : target);
        body.addProperty("assignedUserName", target == null ? "CVU Pool" : who);
        body.addProperty("message", "CPV " + t.trackingNumber + " forwarded to " + who);
        return Reply.ok(body);
    }

    /** Completes a task with a previous successful verification of the same kind (CVU users only). */
    private static Reply tag(Store store, Call call) {
        JsonObject in = call.json();
        User me = call.user;
        if (!"CVU".equals(me.role)) throw badRequest("Only CVU users can tag a previous verification");
        String number = str(in, "trackingNumber");
        String previous = str(in, "previousVerifiedTrackingNumber");
        Task t = openTaskOf(store, me, number);
        Verification pv;
        if (previous.isEmpty()) {
            pv = dedupe(store, t).stream().filter(v -> assignable(v, t) == null).findFirst().orElse(null);
            if (pv == null) throw badRequest("No previous verification can be tagged to " + number);
        } else {
            pv = store.verifications.get(previous);
            if (pv == null) throw badRequest("No verification with tracking number " + previous);
            if (!dedupe(store, t).contains(pv)) throw badRequest("Verification " + previous + " is not in the history of " + number);
            String why = assignable(pv, t);
            if (why != null) throw badRequest(why);
        }
        JsonObject section = pv.section.deepCopy();
        section.addProperty("addressStatus", "SuccessfulAndPreviouslyVerified");
        if (section.has("verificationStatus")) section.addProperty("verificationStatus", "SuccessfulAndPreviouslyVerified");
        if (section.has("statementVerificationStatus")) section.addProperty("statementVerificationStatus", "SuccessfulAndPreviouslyVerified");
        section.addProperty("remarks", "Tagged with previous verification " + pv.trackingNumber);
        section.remove("createBy");
        section.remove("createdBy");
        if (in.has("latitude") && !in.get("latitude").isJsonNull()) section.add("latitude", in.get("latitude"));
        if (in.has("longitude") && !in.get("longitude").isJsonNull()) section.add("longitude", in.get("longitude"));
        Verification v = record(store, t, me, section, pv.trackingNumber);
        JsonObject body = new JsonObject();
        body.addProperty("trackingNumber", v.trackingNumber);
        body.addProperty("previousVerifiedTrackingNumber", pv.trackingNumber);
        return Reply.ok(body);
    }

    private static Reply postVerification(Store store, Call call) {
        JsonObject in = call.json();
        User me = call.user;
        Task t = openTaskOf(store, me, str(in, "trackingNumber"));
        JsonElement own = in.get(t.type.sectionKey);
        if (own == null || !own.isJsonObject() || !hasContent(own.getAsJsonObject())) {
            throw badRequest(t.type.sectionKey + " must be filled for a " + t.type.displayName);
        }
        for (String[] pair : Store.SECTION_KEYS) {
            JsonElement other = in.get(pair[1]);
            if (!pair[1].equals(t.type.sectionKey) && other != null && other.isJsonObject() && hasContent(other.getAsJsonObject())) {
                throw badRequest(pair[1] + " does not belong to a " + t.type.displayName + " (" + t.trackingNumber + ")");
            }
        }
        JsonObject section = own.getAsJsonObject().deepCopy();
        // The rental income screens send their result as rentalIncomeStatus.
        String status = firstNonEmpty(str(section, "addressStatus"), str(section, "verificationStatus"), str(section, "statementVerificationStatus"),
                str(section, "rentalIncomeStatus"));
        if (status.isEmpty()) throw badRequest("The verification result (addressStatus) is required");
        Set<String> allowed = new HashSet<>();
        for (String list : new String[]{"cpvVerificationStatus", "statementVerificationStatus", "verificationStatus"}) {
            for (JsonObject l : store.lovList(list)) allowed.add(str(l, "value"));
        }
        if (!allowed.contains(status)) throw badRequest("Unknown verification result '" + status + "'");
        Verification v = record(store, t, me, section, null);
        JsonObject body = new JsonObject();
        body.addProperty("trackingNumber", v.trackingNumber);
        return Reply.ok(body);
    }

    /** Records [section] as a new verification of [t] by [me], pending approval (tagged from [taggedFrom] or null); the task closes. */
    private static Verification record(Store store, Task t, User me, JsonObject section, String taggedFrom) {
        Verification v = new Verification();
        v.trackingNumber = store.newVerificationNumber();
        v.verifiedBy = me.pin;
        v.verifiedAt = Store.now();
        v.approvalStatus = "Pending";
        v.approvalComment = "";
        v.taggedFrom = taggedFrom;
        v.section = section;
        store.recordVerification(t, v);
        return v;
    }

    private static boolean hasContent(JsonObject o) {
        Predicate<JsonElement> filled = e -> e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().trim().isEmpty())
                && !(e.isJsonObject() && e.getAsJsonObject().size() == 0);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (filled.test(e.getValue())) return true;
        return false;
    }
}
