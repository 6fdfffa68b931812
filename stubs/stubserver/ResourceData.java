package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stub server (see StubServer): the resource pools of resources.json and the queries
 * the resource-level endpoints answer. A pool is picked by (type, packetSha); its first level holds
 * types (背景, 画笔, 贴纸, 封面, each with groups of resources) and/or plain resources (the
 * cover pool). Type ids, group ids and resourceInfoIds share one id space. Image paths become
 * absolute urls under base + "files/".
 */
final class ResourceData {

    private final JsonArray pools;

    ResourceData(JsonObject root) {
        this.pools = root.getAsJsonArray("pools");
    }

    /** The pool of this type holding this packet, or null. */
    JsonObject pool(String type, String packetSha) {
        for (JsonElement e : pools) {
            JsonObject pool = e.getAsJsonObject();
            if (pool.get("type").getAsString().equals(type) && contains(pool.getAsJsonArray("packets"), packetSha)) {
                return pool;
            }
        }
        return null;
    }

    /** The pool's first-level types as {id, label}. */
    JsonArray types(JsonObject pool) {
        JsonArray out = new JsonArray();
        for (JsonElement t : list(pool, "types")) {
            out.add(typeJson(t.getAsJsonObject(), null));
        }
        return out;
    }

    /** The pool's first-level resources (covers of the cover pool). */
    JsonArray poolResources(JsonObject pool, String base) {
        return resourcesJson(list(pool, "resources"), base);
    }

    /** The first-level type of the pool whose typeName matches, or null. */
    JsonObject typeByName(JsonObject pool, String typeName) {
        for (JsonElement t : list(pool, "types")) {
            if (typeName.equals(str(t.getAsJsonObject(), "typeName"))) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    /** A first-level type by id, or null. */
    JsonObject type(long id) {
        for (JsonElement p : pools) {
            for (JsonElement t : list(p.getAsJsonObject(), "types")) {
                if (t.getAsJsonObject().get("id").getAsLong() == id) {
                    return t.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A second-level group by id, or null. */
    JsonObject group(long id) {
        for (JsonElement p : pools) {
            for (JsonElement t : list(p.getAsJsonObject(), "types")) {
                for (JsonElement g : list(t.getAsJsonObject(), "groups")) {
                    if (g.getAsJsonObject().get("id").getAsLong() == id) {
                        return g.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** A resource by resourceInfoId, wherever it is, or null. */
    JsonObject resource(long resourceInfoId) {
        for (JsonElement p : pools) {
            JsonObject pool = p.getAsJsonObject();
            JsonObject found = findResource(list(pool, "resources"), resourceInfoId);
            for (JsonElement t : list(pool, "types")) {
                for (JsonElement g : list(t.getAsJsonObject(), "groups")) {
                    found = found != null ? found : findResource(list(g.getAsJsonObject(), "resources"), resourceInfoId);
                }
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The groups of a type as {id, label, appResourceVoList}. */
    JsonArray groupsWithResources(JsonObject type, String base) {
        JsonArray out = new JsonArray();
        for (JsonElement g : list(type, "groups")) {
            JsonObject group = g.getAsJsonObject();
            out.add(typeJson(group, resourcesJson(list(group, "resources"), base)));
        }
        return out;
    }

    /** The resources of a group. */
    JsonArray groupResources(JsonObject group, String base) {
        return resourcesJson(list(group, "resources"), base);
    }

    /** The cut parts of a resource as {resourceInfoId, name, url}, in data-set order. */
    JsonArray parts(JsonObject resource, String base) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(resource, "parts")) {
            JsonArray part = e.getAsJsonArray();
            JsonObject json = new JsonObject();
            json.addProperty("resourceInfoId", resource.get("resourceInfoId").getAsLong());
            json.addProperty("name", part.get(0).getAsString());
            json.addProperty("url", base + "files/" + part.get(1).getAsString());
            out.add(json);
        }
        return out;
    }

    private static JsonObject typeJson(JsonObject node, JsonArray resources) {
        JsonObject json = new JsonObject();
        json.addProperty("id", node.get("id").getAsLong());
        json.addProperty("label", str(node, "label"));
        if (resources != null) {
            json.add("appResourceVoList", resources);
        }
        return json;
    }

    private static JsonArray resourcesJson(JsonArray resources, String base) {
        JsonArray out = new JsonArray();
        for (JsonElement e : resources) {
            JsonObject r = e.getAsJsonObject();
            JsonObject json = new JsonObject();
            json.addProperty("resourceInfoId", r.get("resourceInfoId").getAsLong());
            json.addProperty("name", str(r, "name"));
            json.addProperty("url", base + "files/" + r.get("image").getAsString());
            json.addProperty("lockFlag", r.has("lockFlag") ? r.get("lockFlag").getAsInt() : 0);
            out.add(json);
        }
        return out;
    }

    private static JsonObject findResource(JsonArray resources, long resourceInfoId) {
        for (JsonElement e : resources) {
            if (e.getAsJsonObject().get("resourceInfoId").getAsLong() == resourceInfoId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray list(JsonObject node, String key) {
        return node.has(key) ? node.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject node, String key) {
        return node.has(key) && !node.get(key).isJsonNull() ? node.get(key).getAsString() : null;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
