#!/usr/bin/env python3
"""Writes README.md's section "## Files left out of the build" from build/excluded.txt.

Every file of build/excluded.txt is listed under its reason (the `#` line above it), the reasons
grouped by kind. The section runs from its heading to the next "## " heading and is replaced
whole, so running this again gives the same README. Run it from the checkout's root:

    python3 build/excluded-readme.py
"""
import re
import sys
from pathlib import Path

HEADING = "## Files left out of the build"
RULE = "nothing calls it, it is no screen, command or handler, and it needs more than small mends"

# (kind title, how its reasons begin, words before the groups)
KINDS = [
    ("A copy of a built class", "a copy of ",
     "A class the first commit holds twice is built once (the copy built code uses, else the newer); "
     "the other copy stays out."),
    ("A Kotlin form is built in its place", "a Kotlin form",
     "A decompiled Java class whose JVM class is built from a Kotlin file; ComposableSingletons "
     "copies of a built `.kt` file stay out too, as kotlinc generates its own."),
    ("Nothing calls it", RULE,
     "Nothing calls it, it is no screen, command or handler, and it needs more than small mends; "
     "after each group, what it would need."),
    ("The line limit", "the line limit",
     "Bringing it in would change first-commit lines (how many, after each group)."),
]
OTHER = ("Other reasons", None, "Files whose part is still being worked on.")


def read_groups(path):
    """Reason -> files, in the order the reasons first appear; equal reasons are merged."""
    groups = {}
    reason = None
    for line in Path(path).read_text().splitlines():
        line = line.strip()
        if not line:
            continue
        if line.startswith("#"):
            reason = line.lstrip("#").strip()
        else:
            groups.setdefault(reason or "(no reason given)", []).append(line)
    return groups


def kind_of(reason):
    for kind in KINDS:
        if reason.startswith(kind[1]):
            return kind
    return OTHER


def quote_paths(text):
    return re.sub(r"(?<![`\w])([\w$.-]+(?:/[\w$.-]+)*\.(?:java|kt))(?![`\w])", r"`\1`", text)


def render(groups):
    total = sum(len(files) for files in groups.values())
    out = [HEADING, "",
           f"The build compiles a copy of `src/main/java` without these {total} files (paths relative to "
           "`src/main/java`); a first-commit file left out keeps its first-commit text. `build/excluded.txt` holds the same list, "
           "each group under a `#` line giving its reason, and `python3 build/excluded-readme.py` writes "
           "this section from it.", ""]
    for kind in KINDS + [OTHER]:
        reasons = [r for r in groups if kind_of(r) is kind]
        if not reasons:
            continue
        count = sum(len(groups[r]) for r in reasons)
        out += [f"### {kind[0]} ({count} file{'s' if count != 1 else ''})", "", kind[2], ""]
        for reason in reasons:
            files = groups[reason]
            text = reason
            if kind in (KINDS[2], KINDS[3]):
                text = reason[len(kind[1]):].lstrip(":; ") or reason
            text = quote_paths(text)
            if len(files) == 1:
                out.append(f"- `{files[0]}`: {text}")
            else:
                out.append(f"- {text}:")
                out += [f"  - `{f}`" for f in files]
        out.append("")
    return "\n".join(out)


def main():
    readme = Path("README.md")
    text = readme.read_text()
    section = render(read_groups("build/excluded.txt"))
    start = text.find(HEADING + "\n")
    if start < 0:
        sys.exit(f"README.md has no heading {HEADING!r}")
    following = text.find("\n## ", start + len(HEADING))
    rest = text[following + 1:] if following >= 0 else ""
    readme.write_text(text[:start] + section + ("\n" + rest if rest else ""))


if __name__ == "__main__":
    main()
