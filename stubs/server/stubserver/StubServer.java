/*
 * Stands in for the app's remote server, the one behind every HttpApi call (the real one can't be
 * had here). A small HTTP server on 127.0.0.1, JDK com.sun.net.httpserver plus Gson: each HttpApi
 * method is a form POST to the path of its name, answered from the starting data (data.json, the
 * server's database; pictures in img/) and from what the app sends, which is kept in memory.
 * Text messages go to the console, in place of the SMS gateway. Reviewing posts and people is the
 * operator's, so check states 2 and 3 and ApproveState "4" come only from data.json.
 *
 * Every answer is {"Status", "Message", "Data"}: Status 1 success, 0 failure (Message says why),
 * 2 not logged in (a call that needs a user got no or an unknown userid).
 *
 * Settings (system properties): stub.data (default stubs/server/data.json), stub.addresses (the
 * app's address_arrays, default src/main/res/values/arrays.xml), both relative to the working
 * directory. Start: mvn -q test-compile exec:java -Dexec.mainClass=stubserver.StubServer
 * -Dexec.classpathScope=test  (port 8088, or the first argument).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private static final int PAGE_SIZE = 10;
    private static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /** The starting data, as data.json holds it. */
    static class Data {
        List<Category> categories;
        List<Banner> banners;
        List<Banner> ads;
        List<Picture> pictures;
        List<User> users;
        List<Post> posts;
    }

    static class Category {
        int CategoryID;
        String CategoryTitle;
        int ParentID;
        String Img;
    }

    /** A banner or an ad; an ad with CityID 0 shows in every city. */
    static class Banner {
        String Img;
        String linkurl;
        int CityID;
    }

    /** A picture: a file in img/ (File), or one the app uploaded (Bytes). */
    static class Picture {
        int PictureID;
        String File;
        transient String Name;
        transient byte[] Bytes;
    }

    static class User {
        int UserID;
        String CellPhone;
        String Password;
        String UserName;
        String UserRealName;
        String IDCard;
        String ApproveState;
        String Img;
        int CardID;
        int CardBackID;
    }

    /** A post; CheckState 0 草稿, 1 待审核, 2 已发布, 3 未通过. */
    static class Post {
        int PublishID;
        int UserID;
        int CategoryID;
        String Title;
        String Content;
        int Province;
        int City;
        int Country;
        String Address;
        String Money;
        String UserRealName;
        String NickName;
        boolean UserSex;
        int Age;
        String LoseTime;
        int CheckState;
        String CreateTime;
        int VisitCount;
        int FollowCount;
        List<Integer> Pictures = new ArrayList<>();
    }

    /** A request: its fields, its uploaded files, and the server address as the app reached it. */
    static class Request {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, Picture> files = new HashMap<>();
        String base;

        String get(String name) {
            String value = fields.get(name);
            return value == null ? "" : value.trim();
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService threads = Executors.newCachedThreadPool();
    private final File imgDir;
    private final Map<Integer, String> places = new HashMap<>();
    private final Data data;
    private final Map<Integer, Picture> pictures = new LinkedHashMap<>();
    /** Text-message codes by code id: {mobile, code}. */
    private final Map<String, String[]> codes = new HashMap<>();
    private int lastCodeId = 0;
    private final Random random = new Random();

    private StubServer(int port) throws IOException {
        File dataFile = new File(System.getProperty("stub.data", "stubs/server/data.json"));
        imgDir = new File(dataFile.getAbsoluteFile().getParentFile(), "img");
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        for (Picture picture : data.pictures) {
            pictures.put(picture.PictureID, picture);
        }
        // The app's address_arrays: items "id|name" for provinces, cities and districts.
        File addresses = new File(System.getProperty("stub.addresses", "src/main/res/values/arrays.xml"));
        String xml = new String(Files.readAllBytes(addresses.toPath()), StandardCharsets.UTF_8);
        Matcher item = Pattern.compile("<item>\\s*(\\d+)\\|([^<]*?)\\s*</item>").matcher(xml);
        while (item.find()) {
            places.put(Integer.parseInt(item.group(1)), item.group(2));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // A thread per request, as a stalled connection must not hold up the others; answer and
        // the upload lookup hold the lock on the data.
        server.setExecutor(threads);
        server.createContext("/", this::handle);
    }

    /** Starts a server on the port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port);
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        threads.shutdown();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Server stand-in listening on http://127.0.0.1:" + stub.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) {
                String name = path.substring("/img/".length());
                File file = new File(imgDir, name);
                if (name.contains("/") || name.contains("..") || !file.isFile()) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
                }
                return;
            }
            if (path.startsWith("/upload/")) {
                Picture picture;
                synchronized (this) {
                    picture = pictures.get(toInt(path.substring("/upload/".length())));
                }
                if (picture == null || picture.Bytes == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(picture.Name);
                    send(exchange, 200, type != null ? type : "application/octet-stream", picture.Bytes);
                }
                return;
            }
            Request request = parse(exchange);
            JsonObject answer = answer(path.substring(1), request);
            if (answer == null) {
                sendJson(exchange, 404, result(0, "没有这个接口：" + path, null));
            } else {
                sendJson(exchange, 200, answer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(exchange, 500, result(0, "服务器出错：" + e, null));
        }
    }

    /** The answer of one call, or null when there is no such call. */
    private synchronized JsonObject answer(String call, Request r) throws ParseException {
        switch (call) {
            case "getHomeLunboTu":
                return ok("", banners(data.banners, 0, r.base));
            case "getHomeTuiJianAdv":
                return ok("", banners(data.ads, toInt(r.get("cityid")), r.base));
            case "getHomeXinXiFenLei":
                return ok("", categories(0, r.base));
            case "getcategorytwolist":
                return ok("", categories(toInt(r.get("id")), r.base));
            case "getindexpublishcomplexlist": {
                final int city = toInt(r.get("cityid"));
                return ok("", page(r, p -> p.CheckState == 2 && (city == 0 || p.City == city)));
            }
            case "getHomeFabuLiebiao": {
                final int city = toInt(r.get("cityid"));
                final int categoryId = toInt(r.get("categoryid"));
                final int parentId = toInt(r.get("parentid"));
                return ok("", page(r, p -> p.CheckState == 2 && (city == 0 || p.City == city)
                        && (categoryId != 0 ? p.CategoryID == categoryId
                        : parentId == 0 || parentOf(p.CategoryID) == parentId)));
            }
            case "getpublishlist": {
                final User user = user(r);
                if (user == null) {
                    return notLoggedIn();
                }
                final int state = toInt(r.get("checkstate"));
                if (state < 1 || state > 3) {
                    return fail("checkstate 应为 1、2 或 3");
                }
                return ok("", page(r, p -> p.UserID == user.UserID && p.CheckState == state));
            }
            case "getuserdraftpublishlist": {
                final User user = user(r);
                if (user == null) {
                    return notLoggedIn();
                }
                return ok("", page(r, p -> p.UserID == user.UserID && p.CheckState == 0));
            }
            case "getpublishdetailcomplex": {
                Post post = post(toInt(r.get("publishid")));
                if (post == null) {
                    return fail("信息不存在");
                }
                post.VisitCount++;
                return ok("", postJson(post, r.base));
            }
            case "addsubmitpublishinfonew":
                return addPost(r, 1, "发布成功，等待审核");
            case "addpublishinfo":
                return addPost(r, 0, "保存成功");
            case "uploadimg": {
                if (user(r) == null) {
                    return notLoggedIn();
                }
                Picture picture = r.files.get("filedata");
                if (picture == null) {
                    return fail("请选择图片");
                }
                picture.PictureID = nextPictureId();
                pictures.put(picture.PictureID, picture);
                JsonObject file = new JsonObject();
                file.addProperty("fileid", picture.PictureID);
                file.addProperty("filepath", pictureUrl(picture, r.base));
                return ok("上传成功", file);
            }
            case "getSendsmscode": {
                String mobile = r.get("mobile");
                if (!mobile.matches("1\\d{10}")) {
                    return fail("请输入正确的手机号");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                String codeId = "" + (++lastCodeId);
                codes.put(codeId, new String[]{mobile, code});
                System.out.println("[短信] 发往 " + mobile + "：您的验证码是" + code + "，请勿告诉他人。");
                JsonObject answer = result(1, "验证码已发送", null);
                answer.addProperty("Data", codeId);
                return answer;
            }
            case "getMemberuserregiest": {
                String mobile = r.get("mobile");
                if (!mobile.matches("1\\d{10}")) {
                    return fail("请输入正确的手机号");
                }
                if (userByMobile(mobile) != null) {
                    return fail("该手机号已注册");
                }
                String[] code = codes.get(r.get("codeid"));
                if (code == null || !code[0].equals(mobile) || !code[1].equals(r.get("vaildcode"))) {
                    return fail("验证码错误");
                }
                if (r.get("password").isEmpty()) {
                    return fail("请输入密码");
                }
                codes.remove(r.get("codeid"));
                User user = new User();
                for (User other : data.users) {
                    user.UserID = Math.max(user.UserID, other.UserID);
                }
                user.UserID++;
                user.CellPhone = mobile;
                user.Password = r.get("password");
                user.UserName = r.get("username");
                user.ApproveState = "1";
                data.users.add(user);
                return ok("注册成功", userJson(user, r.base));
            }
            case "getmemberuserlogin": {
                User user = userByMobile(r.get("mobile"));
                if (user == null || !user.Password.equals(r.get("password"))) {
                    return fail("手机号或密码错误");
                }
                return ok("登录成功", userJson(user, r.base));
            }
            case "getmemberuserinfo": {
                User user = user(r);
                return user == null ? notLoggedIn() : ok("", userJson(user, r.base));
            }
            case "editmemberusercertificate": {
                User user = user(r);
                if (user == null) {
                    return notLoggedIn();
                }
                if (r.get("realname").isEmpty()) {
                    return fail("请输入姓名");
                }
                if (r.get("idcard").isEmpty()) {
                    return fail("请输入身份证号");
                }
                Picture card = pictures.get(toInt(r.get("cardid")));
                Picture cardBack = pictures.get(toInt(r.get("cardbackid")));
                if (card == null || cardBack == null) {
                    return fail("请上传身份证照片");
                }
                user.UserRealName = r.get("realname");
                user.IDCard = r.get("idcard");
                user.CardID = card.PictureID;
                user.CardBackID = cardBack.PictureID;
                user.ApproveState = "2";
                return ok("提交成功，请等待审核", userJson(user, r.base));
            }
            default:
                return null;
        }
    }

    /**
     * Stores a post from "publishinfo" (the app's IssueContentModel as JSON) and "picturelist"
     * (a JSON list of {PictureID}), in the given check state (1 待审核, 0 草稿). With "publishid"
     * it is the user's draft of that id that is updated.
     */
    private JsonObject addPost(Request r, int checkState, String message) throws ParseException {
        User user = user(r);
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject info = gson.fromJson(r.get("publishinfo"), JsonObject.class);
        Post post = new Post();
        Post draft = null;
        if (!r.get("publishid").isEmpty()) {
            draft = post(toInt(r.get("publishid")));
            if (draft == null || draft.UserID != user.UserID || draft.CheckState != 0) {
                return fail("草稿不存在");
            }
        }
        post.CategoryID = toInt(text(info, "CategoryID"));
        if (category(post.CategoryID) == null) {
            return fail("请选择分类");
        }
        if (!r.get("picturelist").isEmpty()) {
            for (JsonElement item : gson.fromJson(r.get("picturelist"), JsonArray.class)) {
                int pictureId = item.getAsJsonObject().get("PictureID").getAsInt();
                if (!pictures.containsKey(pictureId)) {
                    return fail("图片不存在，请重新上传");
                }
                post.Pictures.add(pictureId);
            }
        }
        for (Post other : data.posts) {
            post.PublishID = Math.max(post.PublishID, other.PublishID);
        }
        post.PublishID = draft != null ? draft.PublishID : post.PublishID + 1;
        post.UserID = user.UserID;
        post.Title = text(info, "Title");
        post.Content = text(info, "Content");
        post.Province = toInt(text(info, "Province"));
        post.City = toInt(text(info, "City"));
        post.Country = toInt(text(info, "Country"));
        post.Address = text(info, "Address");
        post.Money = text(info, "Money").isEmpty() ? "0" : text(info, "Money");
        post.UserRealName = text(info, "UserRealName");
        post.NickName = text(info, "NickName");
        post.UserSex = info.has("UserSex") && info.get("UserSex").getAsBoolean();
        post.Age = toInt(text(info, "Age"));
        post.LoseTime = time(text(info, "LoseTime"));
        post.CheckState = checkState;
        post.CreateTime = new SimpleDateFormat(TIME_FORMAT).format(new Date());
        data.posts.remove(draft);
        data.posts.add(post);
        return ok(message, null);
    }

    /**
     * One page of the matching posts, newest first: those after the post whose PublishID is
     * "lastnumber" (the last one the app holds), or the first page when it is empty.
     */
    private JsonArray page(Request r, Predicate<Post> matches) {
        int last = r.get("lastnumber").isEmpty() ? Integer.MAX_VALUE : toInt(r.get("lastnumber"));
        List<Post> found = new ArrayList<>();
        for (Post post : data.posts) {
            if (post.PublishID < last && matches.test(post)) {
                found.add(post);
            }
        }
        found.sort((a, b) -> b.PublishID - a.PublishID);
        JsonArray page = new JsonArray();
        for (Post post : found.subList(0, Math.min(PAGE_SIZE, found.size()))) {
            page.add(postJson(post, r.base));
        }
        return page;
    }

    /** A post as the app reads it: its fields plus category and place names and picture addresses. */
    private JsonObject postJson(Post post, String base) {
        JsonObject json = gson.toJsonTree(post).getAsJsonObject();
        json.remove("Pictures");
        Category category = category(post.CategoryID);
        Category parent = category(parentOf(post.CategoryID));
        json.addProperty("CategoryName", category.CategoryTitle);
        json.addProperty("ParentCategoryID", parent.CategoryID);
        json.addProperty("ParentCategoryName", parent.CategoryTitle);
        json.addProperty("ProvinceName", place(post.Province));
        json.addProperty("CityName", place(post.City));
        json.addProperty("CountryName", place(post.Country));
        JsonArray list = new JsonArray();
        for (int pictureId : post.Pictures) {
            JsonObject picture = new JsonObject();
            picture.addProperty("PictureID", pictureId);
            picture.addProperty("ImgFilePath", pictureUrl(pictures.get(pictureId), base));
            list.add(picture);
        }
        json.add("PictureList", list);
        if (!post.Pictures.isEmpty()) {
            json.addProperty("PicturePath", pictureUrl(pictures.get(post.Pictures.get(0)), base));
        }
        return json;
    }

    /** A user as the app reads it (no password). */
    private JsonObject userJson(User user, String base) {
        JsonObject json = new JsonObject();
        json.addProperty("UserID", user.UserID);
        json.addProperty("CellPhone", user.CellPhone);
        json.addProperty("UserName", user.UserName);
        json.addProperty("NickName", user.UserName);
        json.addProperty("UserRealName", user.UserRealName);
        json.addProperty("ApproveState", user.ApproveState);
        if (user.Img != null) {
            json.addProperty("ImgFilePath", base + "/img/" + user.Img);
        }
        return json;
    }

    /** Banners, or the ads for a city (those of the city and those of every city) when it is given. */
    private JsonArray banners(List<Banner> banners, int city, String base) {
        JsonArray list = new JsonArray();
        for (Banner banner : banners) {
            if (city == 0 || banner.CityID == 0 || banner.CityID == city) {
                JsonObject json = new JsonObject();
                json.addProperty("imgpath", base + "/img/" + banner.Img);
                json.addProperty("linkurl", banner.linkurl);
                list.add(json);
            }
        }
        return list;
    }

    /** The categories under a parent (0 = the first level), in the data's order. */
    private JsonArray categories(int parentId, String base) {
        JsonArray list = new JsonArray();
        int sort = 0;
        for (Category category : data.categories) {
            if (category.ParentID == parentId) {
                JsonObject json = new JsonObject();
                json.addProperty("CategoryID", category.CategoryID);
                json.addProperty("CategoryTitle", category.CategoryTitle);
                json.addProperty("ParentID", category.ParentID);
                json.addProperty("SortID", ++sort);
                if (category.Img != null) {
                    json.addProperty("PictureFilePath", base + "/img/" + category.Img);
                }
                list.add(json);
            }
        }
        return list;
    }

    private Category category(int id) {
        for (Category category : data.categories) {
            if (category.CategoryID == id) {
                return category;
            }
        }
        return null;
    }

    /** The first-level category a category belongs to (itself for a first-level one). */
    private int parentOf(int categoryId) {
        Category category = category(categoryId);
        return category == null || category.ParentID == 0 ? categoryId : category.ParentID;
    }

    private Post post(int id) {
        for (Post post : data.posts) {
            if (post.PublishID == id) {
                return post;
            }
        }
        return null;
    }

    /** The user named by "userid", or null when there is none or no such user. */
    private User user(Request r) {
        int id = toInt(r.get("userid"));
        for (User user : data.users) {
            if (user.UserID == id) {
                return user;
            }
        }
        return null;
    }

    private User userByMobile(String mobile) {
        for (User user : data.users) {
            if (user.CellPhone.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    private int nextPictureId() {
        int id = 0;
        for (int used : pictures.keySet()) {
            id = Math.max(id, used);
        }
        return id + 1;
    }

    private String pictureUrl(Picture picture, String base) {
        return picture.File != null ? base + "/img/" + picture.File : base + "/upload/" + picture.PictureID;
    }

    private String place(int id) {
        String name = places.get(id);
        return name == null ? "" : name;
    }

    /** A time the app sends ("yyyy-MM-dd HH:mm", seconds optional) as "yyyy-MM-ddTHH:mm:ss". */
    private static String time(String text) throws ParseException {
        if (text.isEmpty()) {
            return "";
        }
        String pattern = text.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(TIME_FORMAT).format(new SimpleDateFormat(pattern).parse(text.replace('T', ' ')));
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /** A number the app sends as text; "" (not given) is 0. */
    private static int toInt(String text) {
        return text.isEmpty() ? 0 : Integer.parseInt(text.trim());
    }

    private JsonObject ok(String message, JsonElement data) {
        return result(1, message, data);
    }

    private JsonObject fail(String message) {
        return result(0, message, null);
    }

    private JsonObject notLoggedIn() {
        return result(2, "请先登录", null);
    }

    private JsonObject result(int status, String message, JsonElement data) {
        JsonObject json = new JsonObject();
        json.addProperty("Status", status);
        json.addProperty("Message", message);
        if (data != null) {
            json.add("Data", data);
        }
        return json;
    }

    /** The fields of the query string and of a form or multipart body. */
    private Request parse(HttpExchange exchange) throws IOException {
        Request r = new Request();
        String host = exchange.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        parseForm(exchange.getRequestURI().getRawQuery(), r);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", ""), r);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    private static void parseForm(String form, Request r) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            r.fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body into fields and files (the parts that carry a filename). */
    private static void parseMultipart(byte[] body, String boundary, Request r) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The first boundary has no line break before it.
        int pos = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (pos >= 0) {
            int start = pos + delimiter.length - 2;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int end = indexOf(body, delimiter, headersEnd + 4);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, end);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (filename.find()) {
                    Picture picture = new Picture();
                    picture.Name = filename.group(1);
                    picture.Bytes = content;
                    r.files.put(name.group(1), picture);
                } else {
                    r.fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = end + 2;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void sendJson(HttpExchange exchange, int code, JsonObject json) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
