// A stand-in for the bank's CPV REST server, written for this project; it runs on this machine only (127.0.0.1).
// DocumentApi: document upload (multipart/form-data, parsed here: the "image" file part and the text parts
// trackingNumber, documentType, imageUploadType), listing documents back as Base64, and marking the documents
// of a tracking number as submitted.
package cpv.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import cpv.stub.Store.Doc;
import cpv.stub.Store.Request;
import cpv.stub.Store.Task;
import cpv.stub.StubServer.Call;
import cpv.stub.StubServer.Reply;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static cpv.stub.Store.str;
import static cpv.stub.StubServer.badRequest;

final class DocumentApi {

    static final String DEPOSIT = "DepositImageUpload";
    static final String VERIFICATION = "VarificationImageUpload";
    static final String LOAN = "ObicholLoanDocuments";
    static final String APPLICANT_IMAGE = "Applicant Image";

    private DocumentApi() {
    }

    static void register(StubServer server, Store store) {
        server.route("POST", "/api/DocumentFile/DocumentImageUpload", true, call -> upload(store, call));
        server.route("GET", "/api/DocumentFile/GetDocumentImage", true, call -> list(store, call));
        server.route("POST", "/api/DocumentFile/UpdateDocumentSubmissionStatus", true, call -> submit(store, call));
    }

    /**
     * The number documents of this kind are kept under: the request's master number for deposit and loan
     * documents, the verification's number for verification documents. A task number is accepted for either
     * and mapped; null when the number is unknown or does not fit the kind.
     */
    static String owner(Store store, String number, String uploadType) {
        if (number == null) return null;
        switch (uploadType) {
            case DEPOSIT, LOAN -> {
                Request r = store.requests.get(number);
                Task t = store.taskByAnyNumber(number);
                if (r == null && t != null) r = t.request;
                if (r == null) return null;
                if (uploadType.equals(DEPOSIT) != r.productType.equals("Deposit")) return null;
                return r.master;
            }
            case VERIFICATION -> {
                if (store.verifications.containsKey(number)) return number;
                Task t = store.tasks.get(number);
                return t != null && t.verification != null ? t.verification.trackingNumber : null;
            }
            default -> {
                return null;
            }
        }
    }

    static List<Doc> docs(Store store, String owner, String uploadType) {
        List<Doc> out = new ArrayList<>();
        for (Doc d : store.documents) if (d.trackingNumber.equals(owner) && d.uploadType.equals(uploadType)) out.add(d);
        out.sort(Comparator.comparing((Doc d) -> d.docType));
        return out;
    }

    static List<String> docTypes(Store store, String owner, String uploadType) {
        List<String> out = new ArrayList<>();
        for (Doc d : docs(store, owner, uploadType)) out.add(d.docType);
        return out;
    }

    private static Reply upload(Store store, Call call) {
        Map<String, Part> parts = Multipart.parse(call.header("Content-Type"), call.body);
        Part image = parts.get("image");
        if (image == null || image.filename == null) throw badRequest("The file part 'image' is required");
        if (image.data.length == 0) throw badRequest("The uploaded file is empty");
        String number = text(parts, "trackingNumber");
        String documentType = text(parts, "documentType");
        String uploadType = text(parts, "imageUploadType");
        if (number == null) throw badRequest("trackingNumber is required");
        if (documentType == null) throw badRequest("documentType is required");
        if (!DEPOSIT.equals(uploadType) && !VERIFICATION.equals(uploadType)) {
            throw badRequest("imageUploadType must be " + DEPOSIT + " or " + VERIFICATION);
        }
        String owner = owner(store, number, uploadType);
        if (owner == null) throw badRequest("No " + (uploadType.equals(DEPOSIT) ? "deposit request" : "verification")
                + " with tracking number " + number);
        store.documents.removeIf(d -> d.trackingNumber.equals(owner) && d.uploadType.equals(uploadType) && d.docType.equals(documentType));
        Doc d = new Doc();
        d.trackingNumber = owner;
        d.uploadType = uploadType;
        d.docType = documentType;
        d.fileName = image.filename;
        d.fileType = fileType(image);
        d.bytes = image.data;
        d.uploadedAt = Store.now();
        store.documents.add(d);
        store.submittedDocuments.remove(owner + "|" + uploadType);   // a new upload has to be submitted again
        JsonObject body = new JsonObject();
        body.addProperty("trackingNumber", owner);
        body.addProperty("documentType", documentType);
        body.addProperty("imageUploadType", uploadType);
        body.addProperty("fileName", d.fileName);
        body.addProperty("fileType", d.fileType);
        body.addProperty("size", d.bytes.length);
        return Reply.ok(body);
    }

    /** The app labels every part multipart/form-data, so the type comes from the content, then the file name. */
    private static String fileType(Part p) {
        byte[] b = p.data;
        if (b.length >= 4 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F') return ".pdf";
        if (b.length >= 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8 && (b[2] & 0xff) == 0xFF) return ".jpeg";
        if (b.length >= 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return ".png";
        int dot = p.filename.lastIndexOf('.');
        return dot >= 0 ? p.filename.substring(dot).toLowerCase(Locale.ROOT) : ".jpeg";
    }

    private static String text(Map<String, Part> parts, String name) {
        Part p = parts.get(name);
        if (p == null) return null;
        String s = new String(p.data, StandardCharsets.UTF_8).trim();
        return s.isEmpty() ? null : s;
    }

    private static Reply list(Store store, Call call) {
        String number = call.required("TrackingNumber");
        String uploadType = call.required("ImageUploadType");
        if (!uploadType.equals(DEPOSIT) && !uploadType.equals(VERIFICATION) && !uploadType.equals(LOAN)) {
            throw badRequest("ImageUploadType must be " + DEPOSIT + ", " + VERIFICATION + " or " + LOAN);
        }
        String owner = owner(store, number, uploadType);
        if (owner == null) return Reply.notFound("No documents can exist for " + number + " as " + uploadType);
        JsonArray a = new JsonArray();
        for (Doc d : docs(store, owner, uploadType)) {
            JsonObject o = new JsonObject();
            o.addProperty("docType", d.docType);
            o.addProperty("documentByte", Base64.getEncoder().encodeToString(d.bytes));
            o.addProperty("fileType", d.fileType);
            o.addProperty("fileName", d.fileName);
            a.add(o);
        }
        return Reply.ok(a);
    }

    /** The code the app uploads the applicant image under: the value of the LOV depositPhotoType entry "Applicant Image". */
    static String applicantImageCode(Store store) {
        for (JsonObject l : store.lovList("depositPhotoType")) if (APPLICANT_IMAGE.equals(str(l, "key"))) return str(l, "value");
        return APPLICANT_IMAGE;
    }

    private static Reply submit(Store store, Call call) {
        JsonObject in = call.json();
        String number = str(in, "trackingNumber");
        String uploadType = str(in, "imageUploadType");
        if (number.isEmpty()) throw badRequest("trackingNumber is required");
        if (!uploadType.equals(DEPOSIT) && !uploadType.equals(VERIFICATION)) {
            throw badRequest("imageUploadType must be " + DEPOSIT + " or " + VERIFICATION);
        }
        String owner = owner(store, number, uploadType);
        if (owner == null) throw badRequest("No " + (uploadType.equals(DEPOSIT) ? "deposit request" : "verification")
                + " with tracking number " + number);
        List<Doc> docs = docs(store, owner, uploadType);
        if (docs.isEmpty()) throw badRequest("No documents have been uploaded for " + owner);
        // Deposit documents are uploaded under the code (LOV depositPhotoType value) of their photo type.
        String applicantImage = applicantImageCode(store);
        if (uploadType.equals(DEPOSIT) && docs.stream().noneMatch(d -> d.docType.equals(applicantImage))) {
            throw badRequest("The " + APPLICANT_IMAGE + " must be uploaded before submitting");
        }
        store.submittedDocuments.add(owner + "|" + uploadType);
        if (uploadType.equals(VERIFICATION)) store.verifications.get(owner).documentsSubmitted = true;
        return Reply.ok(new com.google.gson.JsonPrimitive(docs.size() + (docs.size() == 1 ? " document" : " documents")
                + " submitted successfully for " + owner + "."));
    }

    // ------------------------------------------------------------------------------------ multipart

    static final class Part {
        String name, filename, contentType;
        byte[] data;
    }

    /** A small multipart/form-data reader: parts split on the boundary of the Content-Type header, by part name. */
    static final class Multipart {
        private Multipart() {
        }

        static Map<String, Part> parse(String contentType, byte[] body) {
            if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                throw badRequest("Content-Type must be multipart/form-data");
            }
            String boundary = param(contentType, "boundary");
            if (boundary == null || boundary.isEmpty()) throw badRequest("The multipart boundary is missing");
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new HashMap<>();
            int pos = indexOf(body, delimiter, 0);
            if (pos < 0) throw badRequest("The body has no multipart boundary");
            while (true) {
                int start = pos + delimiter.length;
                if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;   // closing delimiter
                start = skipLineEnd(body, start);
                int next = indexOf(body, delimiter, start);
                if (next < 0) throw badRequest("The multipart body is not terminated");
                int end = next;
                if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
                else if (end >= 1 && body[end - 1] == '\n') end -= 1;
                Part p = part(body, start, end);
                if (p.name != null) parts.put(p.name, p);
                pos = next;
            }
            return parts;
        }

        private static Part part(byte[] body, int start, int end) {
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int sep = 4;
            if (headerEnd < 0 || headerEnd > end) {
                headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
                sep = 2;
            }
            if (headerEnd < 0 || headerEnd > end) throw badRequest("A multipart part has no header end");
            Part p = new Part();
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : headers.split("\r?\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (name.equals("content-disposition")) {
                    p.name = param(value, "name");
                    p.filename = param(value, "filename");
                } else if (name.equals("content-type")) {
                    p.contentType = value;
                }
            }
            int dataStart = headerEnd + sep;
            p.data = new byte[Math.max(0, end - dataStart)];
            System.arraycopy(body, dataStart, p.data, 0, p.data.length);
            return p;
        }

        /** A parameter of a header value such as: form-data; name="image"; filename="Cpv_Document.jpeg". */
        static String param(String header, String key) {
            for (String piece : header.split(";")) {
                String s = piece.trim();
                int eq = s.indexOf('=');
                if (eq > 0 && s.substring(0, eq).trim().equalsIgnoreCase(key)) {
                    String v = s.substring(eq + 1).trim();
                    if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                    return v;
                }
            }
            return null;
        }

        private static int skipLineEnd(byte[] b, int i) {
            if (i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n') return i + 2;
            if (i < b.length && b[i] == '\n') return i + 1;
            return i;
        }

        static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
